/*
 * Reads and writes ExtraAdsData with Moshi. fromJson matches five keys by index, records the first
 * four in a bitmask, and then builds the object either directly or through Kotlin's
 * default-argument constructor, which is looked up by reflection once and cached. toJson writes
 * the same five keys in the same order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myAds

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ExtraAdsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtraAdsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "category_name", "client_can_chat", "client_id", "client_rate", "special_client"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "categoryName")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "clientCanChat")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "clientId")

    @Volatile
    private var constructorRef: Constructor<ExtraAdsData>? = null

    override fun fromJson(reader: JsonReader): ExtraAdsData {
        var categoryName_: String? = null
        var clientCanChat_: Boolean? = null
        var clientId_: Int? = null
        var clientRate_: Int? = null
        var specialClient_: Boolean? = null
        // All bits start set. Keys 0 to 3 clear bits 0 to 3, and special_client clears none, since
        // specialClient has no default. Reading all four defaulted keys leaves 0xFFFFFFF0, the
        // value tested below.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    categoryName_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    clientCanChat_ = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    clientId_ = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    clientRate_ = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                // A missing special_client leaves the local null, which the nullable property
                // accepts, so no error is raised.
                4 -> specialClient_ = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every parameter with a default was read, so the primary constructor suffices
        if (mask0 == 0xfffffff0.toInt()) {
            return ExtraAdsData(
                categoryName_,
                clientCanChat_,
                clientId_,
                clientRate_,
                specialClient_
            )
        }
        // Example: JSON holding only "client_id" gives a mask of 0xFFFFFFFB, with bit 2 cleared,
        // so this path runs. The bits still set make the other defaulted parameters use their
        // defaults. Those defaults are all null, so an absent key and an explicit null produce the
        // same value.
        val localConstructor: Constructor<ExtraAdsData> = this.constructorRef
            ?: ExtraAdsData::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            categoryName_,
            clientCanChat_,
            clientId_,
            clientRate_,
            specialClient_,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, result: ExtraAdsData?) {
        // Null input throws here; wrap the adapter with nullSafe to write null.
        result ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("category_name")
        nullableStringAdapter.toJson(writer, result.categoryName)
        writer.name("client_can_chat")
        nullableBooleanAdapter.toJson(writer, result.clientCanChat)
        writer.name("client_id")
        nullableIntAdapter.toJson(writer, result.clientId)
        writer.name("client_rate")
        nullableIntAdapter.toJson(writer, result.clientRate)
        writer.name("special_client")
        nullableBooleanAdapter.toJson(writer, result.specialClient)
        writer.endObject()
    }

    /**
     * The capacity of 34 is the exact length of "GeneratedJsonAdapter(ExtraAdsData)": 21 + 12 + 1
     * characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ExtraAdsData").append(')')
    }
}
