/*
 * Maps a JSON object with a "languageIdList" array of work items to and from WorkExperiences. Each
 * element is delegated to the WorkItem list adapter fetched from Moshi at construction; fromJson
 * tracks key presence in a bitmask to decide between the plain constructor and a cached reflective
 * defaults constructor.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class WorkExperiencesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WorkExperiences>() {
    /**
     * 37 = 20 for GeneratedJsonAdapter + 15 for WorkExperiences + 2 parentheses.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter")
        append('(')
        append("WorkExperiences")
        append(')')
    }

    @Volatile
    private var constructorRef: Constructor<WorkExperiences>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("languageIdList")

    private val languageIdListAdapter: JsonAdapter<List<WorkItem>>

    public override fun fromJson(reader: JsonReader): WorkExperiences {
        var languageIdList: List<WorkItem>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    languageIdList = languageIdListAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so null passes through instead of
                    // the empty default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return WorkExperiences(languageIdList)
        }
        // Some fields were absent: use the synthetic defaults constructor
        val localConstructor: Constructor<WorkExperiences> = constructorRef ?:
                WorkExperiences::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                kotlin.jvm.internal.DefaultConstructorMarker::class.java).also { constructorRef = it }
        // With the key absent, mask0 is -1 and the defaults constructor yields emptyList() for
        // languageIdList.
        return localConstructor.newInstance(languageIdList, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, `value`: WorkExperiences?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("languageIdList")
        languageIdListAdapter.toJson(writer, value.languageIdList)
        writer.endObject()
    }

    init {
        val moshiInstance: Moshi = moshi
        // Resolving the adapter here, not per call, means the Moshi lookup is paid once per
        // adapter instance.
        this.languageIdListAdapter =
                moshiInstance.adapter(Types.newParameterizedType(List::class.java,
                WorkItem::class.java), emptySet(), "languageIdList")
    }
}
