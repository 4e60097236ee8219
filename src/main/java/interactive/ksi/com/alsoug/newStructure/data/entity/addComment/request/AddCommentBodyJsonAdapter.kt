/*
 * Converts AddCommentBody to and from JSON through Moshi. It uses one String? adapter for comment
 * and parent and one Int? adapter for advert_id. fromJson records in a bit mask which of the three
 * keys appeared and uses it to choose between the plain constructor and the defaults constructor.
 * toJson writes the three keys in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.addComment.request

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddCommentBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AddCommentBody>() {
    /**
     * Index 0 is comment, 1 is advert_id and 2 is parent, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comment", "advert_id", "parent")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "comment")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "advertId")

    /**
     * The reflected defaults constructor is looked up the first time a key is missing, then
     * reused.
     */
    @Volatile
    private var constructorRef: Constructor<AddCommentBody>? = null

    public override fun fromJson(reader: JsonReader): AddCommentBody {
        var comment: String? = null
        var advertId: Int? = null
        var parent: String? = null
        // Bit 0 is comment, bit 1 advert_id and bit 2 parent; a cleared bit means the key was
        // present, and a set bit means the default is used. Example: {"comment":"hi"} clears only
        // bit 0, giving 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
                when (reader.selectName(this.options)) {
                    0 -> {
                // comment
                        comment = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                    1 -> {
                // advertId
                        advertId = nullableIntAdapter.fromJson(reader)
                        // An explicit null advert_id also clears the bit, so advertId stays null
                        // instead of becoming 0.
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                    2 -> {
                // parent
                        parent = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffb.toInt()
                    }
                    -1 -> {
                // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
        reader.endObject()
        // 0xfffffff8 has the low three bits clear, so only input containing all three keys takes
        // this path.
        if ( mask0 == 0xfffffff8.toInt() ) {
                // All parameters with defaults are set, invoke the constructor directly
                return AddCommentBody(
                        comment = comment,
                        advertId = advertId,
                        parent = parent
                        )
            } else {
                // Reflectively invoke the synthetic defaults constructor
                @Suppress("UNCHECKED_CAST")
                val localConstructor: Constructor<AddCommentBody> = this.constructorRef ?: AddCommentBody::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                this.constructorRef = it }
                // For mask 0xfffffffe, advertId becomes 0 and parent "0", while comment keeps the
                // value that was read; the final null fills the marker parameter.
                return localConstructor.newInstance(comment, advertId, parent, mask0, null)
            }
    }

    public override fun toJson(writer: JsonWriter, value: AddCommentBody?): Unit {
        if ( value == null ) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
        // Null fields still go to the writer, which drops the pair unless serializeNulls is
        // enabled.
        writer.beginObject()
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value.comment)
        writer.name("advert_id")
        nullableIntAdapter.toJson(writer, value.advertId)
        writer.name("parent")
        nullableStringAdapter.toJson(writer, value.parent)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact length of the resulting label.
     */
    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("AddCommentBody").append(')')
        }
}
