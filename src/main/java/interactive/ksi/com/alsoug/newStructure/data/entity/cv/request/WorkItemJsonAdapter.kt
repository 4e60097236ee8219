/*
 * Maps a JSON work entry (id, job_title, company_name, from_date, to_date) to and from WorkItem.
 * fromJson reads keys in any order, clearing one mask bit per key seen, then uses the plain
 * constructor when all five arrived or otherwise a defaults constructor found once by reflection
 * and cached; toJson writes all five keys in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class WorkItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WorkItem>() {
    /**
     * 30 = 20 + 8 for WorkItem + 2 parentheses.
     */
    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter")
        append('(')
        append("WorkItem")
        append(')')
    }

    @Volatile
    private var constructorRef: Constructor<WorkItem>? = null

    /**
     * selectName returns the index of a name in this order, or -1 for a name outside it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "job_title", "company_name", "from_date",
            "to_date")

    private val idAdapter: JsonAdapter<Int?>

    /**
     * One nullable String adapter serves all four text fields.
     */
    private val stringAdapter: JsonAdapter<String?>

    public override fun fromJson(reader: JsonReader): WorkItem {
        var id: Int? = null
        var jobTitle: String? = null
        var companyName: String? = null
        var fromDate: String? = null
        var toDate: String? = null
        // Bits 0 to 4 map to id, jobTitle, companyName, fromDate and toDate in constructor order.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    jobTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    companyName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    fromDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    toDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with bits 0 to 4 cleared, meaning all five keys were present.
        if (mask0 == 0xffffffe0.toInt()) {
            return WorkItem(id, jobTitle, companyName, fromDate, toDate)
        }
        // Some fields were absent: use the synthetic defaults constructor
        val localConstructor: Constructor<WorkItem> = constructorRef ?: WorkItem::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
                    constructorRef = it }
        // Example: only id and to_date present gives mask0 0xffffffee; bits 1, 2 and 3 stay set,
        // so jobTitle, companyName and fromDate take their null defaults while id keeps the parsed
        // value, and a JSON null id stays null rather than 0.
        return localConstructor.newInstance(id, jobTitle, companyName, fromDate, toDate, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, `value`: WorkItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("job_title")
        stringAdapter.toJson(writer, value.jobTitle)
        writer.name("company_name")
        stringAdapter.toJson(writer, value.companyName)
        writer.name("from_date")
        stringAdapter.toJson(writer, value.fromDate)
        writer.name("to_date")
        stringAdapter.toJson(writer, value.toDate)
        writer.endObject()
    }

    init {
        val moshiInstance: Moshi = moshi
        // Boxed Integer type lets the id adapter read and write null.
        this.idAdapter = moshiInstance.adapter(Int::class.javaObjectType, emptySet(), "id")
        this.stringAdapter = moshiInstance.adapter(String::class.java, emptySet(), "jobTitle")
    }
}
