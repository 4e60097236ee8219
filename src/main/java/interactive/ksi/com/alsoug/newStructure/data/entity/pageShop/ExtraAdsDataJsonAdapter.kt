/*
 * Converts between JSON objects and ExtraAdsData values for Moshi. fromJson matches five keys
 * through an option table, reads each value with a string, boolean or int adapter, and tracks in a
 * bit mask which defaulted properties it found. If all four defaulted keys are present, it calls
 * the constructor directly; otherwise it calls Kotlin's synthetic defaults constructor, found once
 * by reflection and cached. toJson writes the five keys back in option order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.pageShop

import java.lang.reflect.Constructor
import kotlin.jvm.Volatile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/* ktlint-disable max-line-length */
/* ktlint-disable no-blank-line-before-rbrace */
/* ktlint-disable no-empty-first-line-in-method-block */
/* ktlint-disable no-consecutive-blank-lines */
/* ktlint-disable comment-spacing */
/* ktlint-disable no-multi-spaces */
/* ktlint-disable indent */
/* ktlint-disable parameter-list-wrapping */
class ExtraAdsDataJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraAdsData>() {
    /**
     * This order fixes the indexes selectName returns, and so the when branches below:
     * category_name is 0 through special_client at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "category_name", "client_can_chat", "client_id", "client_rate", "special_client")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "categoryName")

    /**
     * Shared by client_can_chat and special_client.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "clientCanChat")

    /**
     * Shared by client_id and client_rate.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "clientId")

    @Volatile
    private var constructorRef: Constructor<ExtraAdsData>? = null

    override fun fromJson(reader: JsonReader): ExtraAdsData {
        var categoryName: String? = null
        var clientCanChat: Boolean? = null
        var clientId: Int? = null
        var clientRate: Int? = null
        var specialClient: Boolean? = null

        reader.beginObject()
        // Bits 0 to 3 stand for categoryName, clientCanChat, clientId and clientRate. Each bit is
        // cleared when its key is read, even if the value is JSON null.
        var mask0 = -1
        @Suppress("LoopToCallChain")
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is skipped first because selectName does not consume a name it
                    // fails to match.
                    reader.skipValue()
                }
                0 -> {
                    categoryName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    clientCanChat = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    clientId = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    clientRate = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                // specialClient has no default in ExtraAdsData, so no mask bit tracks it. It is
                // passed on as read, or as null if the key is missing.
                4 -> specialClient = booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 are all cleared, so every defaulted key was present.
        // Example: a body with only category_name and client_id gives -1 and not 1 and not 4 =
        // 0xfffffffa, so the defaults constructor runs and gives clientCanChat and clientRate
        // their default of null.
        if (mask0 == 0xfffffff0.toInt()) {
            return ExtraAdsData(
                categoryName, clientCanChat, clientId, clientRate, specialClient)
        }

        // Reflectively invoke the synthetic defaults constructor, caching it after the first lookup.
        var localConstructor: Constructor<ExtraAdsData>? = this.constructorRef
        if (localConstructor == null) {
            // The fields in declaration order, then the int mask, then Util.DEFAULT_CONSTRUCTOR_MARKER; this must track the
            // class constructor.
            localConstructor = ExtraAdsData::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // Arguments follow the parameter order above; mask0 selects which defaults apply, and the
        // null fills the marker slot.
        return localConstructor.newInstance(
            categoryName, clientCanChat, clientId, clientRate, specialClient, mask0, null)
    }

    /**
     * Emits all five keys in option order, passing each property to its adapter whether or not it
     * is null.
     */
    override fun toJson(writer: JsonWriter, value_: ExtraAdsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category_name")
         stringAdapter.toJson(writer, value_.categoryName)
        writer.name("client_can_chat")
        booleanAdapter.toJson(writer, value_.clientCanChat)
        writer.name("client_id")
        intAdapter.toJson(writer, value_.clientId)
        writer.name("client_rate")
         intAdapter.toJson(writer, value_.clientRate)
        writer.name("special_client")
        booleanAdapter.toJson(writer, value_.specialClient)
        writer.endObject()
    }

    /**
     * The capacity 34 matches the output length: 21 + 12 + 1 characters.
     */
    override fun toString(): String {
        return StringBuilder(34)
            .append("GeneratedJsonAdapter(").append("ExtraAdsData")
            .append(')').toString()
    }
}
