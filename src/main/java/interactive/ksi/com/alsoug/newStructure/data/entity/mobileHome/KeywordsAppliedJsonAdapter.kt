/*
 * Converts Keywords objects to and from JSON objects with the keys id, hash, keyword_id and
 * keywords, passing each value to an adapter obtained from the given Moshi instance. fromJson
 * records in a bit mask which of the first three keys appeared, then picks either the plain
 * constructor or a reflective default-argument constructor. toJson writes all four keys in a fixed
 * order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class KeywordsAppliedJsonAdapter(moshi: Moshi) : JsonAdapter<KeywordsApplied>() {
    /**
     * Key order fixes the indices selectName returns (0 id, 1 hash, 2 keyword_id, 3 keywords),
     * which the when branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "hash", "keyword_id",
            "keywords")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int>(Int::class.javaObjectType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
            emptySet(), "hash")

    private val keywordsAdapter: JsonAdapter<Keywords?> = moshi.adapter<Keywords>(Keywords::class.java,
            emptySet(), "keywords")

    /**
     * Holds the reflective constructor after its first lookup, so later partial objects skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<KeywordsApplied>? = null

    override fun fromJson(reader: JsonReader): KeywordsApplied {
        var id: Int? = null
        var hash: String? = null
        var keywordId: Int? = null
        var keywords: Keywords? = null
        // All bits start set, and id, hash and keyword_id each clear their own bit (1, 2, 4) when
        // their key appears.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    hash = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    keywordId = intAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                // keywords clears no bit, so its value reaches either constructor as read, or
                // stays null when the key is absent.
                3 -> keywords = keywordsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only 0xfffffff8 has all three low bits cleared. JSON holding only id leaves 0xfffffffe,
        // so the else branch runs and hash and keywordId take their defaults.
        if (mask == 0xfffffff8.toInt()) {
            return KeywordsApplied(id, hash, keywordId, keywords)
        } else {
            // Bits still set in mask mark properties that fall back to their defaults
            val localConstructor = this.constructorRef ?:
                KeywordsApplied::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        String::class.java, Int::class.javaObjectType, Keywords::class.java,
                        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                    .also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(id, hash, keywordId, keywords, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: KeywordsApplied?) {
        // Null is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("hash")
        stringAdapter.toJson(writer, value.hash)
        writer.name("keyword_id")
        intAdapter.toJson(writer, value.keywordId)
        writer.name("keywords")
        keywordsAdapter.toJson(writer, value.keywords)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(KeywordsApplied)"
    }
}
