/*
 * Converts ExtraAdsData to and from a JSON object with Moshi. Three delegate adapters cover the
 * five fields by type: one for String, one for Boolean (client_can_chat and special_client) and
 * one for Int (client_id and client_rate). fromJson records each key it reads in a bitmask. It
 * then calls the constructor directly, or, when some defaulted key was absent, a cached reflective
 * constructor that fills defaults. toJson writes all five keys in fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myWalletHistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExtraAdsDataJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraAdsData>() {
    /**
     * Key order sets the index selectName returns, which is also the when branch, the result slot
     * and the mask bit used in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("category_name", "client_can_chat", "client_id", "client_rate", "special_client")

    private val categoryNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "categoryName")

    private val clientCanChatAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "clientCanChat")

    private val clientIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "clientId")

    @Volatile
    private var constructorRef: Constructor<ExtraAdsData>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ExtraAdsData").append(')')
    }

    /**
     * Absent keys keep their bit set and get the constructor default, while a key present with
     * JSON null stores null and clears its bit.
     */
    override fun fromJson(reader: JsonReader): ExtraAdsData {
        // Each cleared bit marks a property read from JSON; set bits take the constructor's default.
        var mask0 = -1
        var result0: String? = null
        var result1: Boolean? = null
        var result2: Int? = null
        var result3: Int? = null
        var result4: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = categoryNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = clientCanChatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = clientIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    result3 = clientIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                // special_client clears no bit because specialClient has no default; it is passed
                // as read, or null if absent.
                4 -> result4 = clientCanChatAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only bits 0..3 track defaults, so all four cleared means a direct call. For example,
        // JSON with only client_id gives 0xfffffffb, which fails this test; bits 0, 1 and 3 stay
        // set, so categoryName, clientCanChat and clientRate take their null defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            return ExtraAdsData(result0, result1, result2, result3, result4)
        }
        // Parameters are the five property types, then a primitive int mask and the
        // DefaultConstructorMarker class; they must match ExtraAdsData's constructor or the lookup
        // throws NoSuchMethodException.
        val localConstructor: Constructor<ExtraAdsData> = this.constructorRef
            ?: ExtraAdsData::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // mask0 tells Kotlin which arguments to replace with defaults; the marker slot is always
        // null.
        return localConstructor.newInstance(result0, result1, result2, result3, result4, mask0,
            /* DefaultConstructorMarker */ null)
    }

    /**
     * A null value throws rather than writing JSON null; wrap the adapter with nullSafe() to allow
     * it.
     */
    override fun toJson(writer: JsonWriter, value: ExtraAdsData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category_name")
        categoryNameAdapter.toJson(writer, value.categoryName)
        writer.name("client_can_chat")
        clientCanChatAdapter.toJson(writer, value.clientCanChat)
        writer.name("client_id")
        clientIdAdapter.toJson(writer, value.clientId)
        writer.name("client_rate")
        // client_rate reuses the Int adapter created for client_id.
        clientIdAdapter.toJson(writer, value.clientRate)
        writer.name("special_client")
        clientCanChatAdapter.toJson(writer, value.specialClient)
        writer.endObject()
    }
}
