/*
 * Reads and writes an ExtraAdsData as a JSON object with five keys, in the same way as the DataX
 * adapter but with a single mask. fromJson clears one bit for each defaulted property it sees. It
 * calls the constructor directly when all four of those properties were present and otherwise
 * hands the mask to a cached reflective constructor. toJson writes all five keys.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.shortList

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ExtraAdsDataJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraAdsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("category_name",
        "client_can_chat", "client_id", "client_rate", "special_client"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "categoryName"
    )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "clientCanChat")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "clientId"
    )

    @Volatile
    private var constructorRef: Constructor<ExtraAdsData>? = null

    override fun fromJson(reader: JsonReader): ExtraAdsData {
        reader.beginObject()
        // A cleared bit marks a property that was present in the JSON; set bits take the constructor's default.
        var mask = -1
        var categoryName: String? = null
        var clientCanChat: Boolean? = null
        var clientId: Int? = null
        var clientRate: Int? = null
        var specialClient: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    categoryName = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    clientCanChat = booleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    clientId = intAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    clientRate = intAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                // special_client clears no bit, so whether it appears never changes the path
                // taken; when it is absent, specialClient is passed as null, which fits its lack
                // of a default.
                4 -> specialClient = booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // This holds only when bits 0 to 3 are all cleared, that is, when all four defaulted keys
        // were seen. For example, JSON holding only client_id gives a mask of 0xfffffffb, so the
        // reflective path runs and bits 0, 1 and 3 give categoryName, clientCanChat and clientRate
        // their null defaults.
        if (mask == 0xfffffff0.toInt()) {
            return ExtraAdsData(
                categoryName, clientCanChat, clientId, clientRate,
                specialClient
            )
        }

        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // The types are the five property types, one Int mask and the marker class, in the
            // order of Kotlin's defaults-aware constructor; the result is cached in constructorRef
            // after the first lookup.
            constructorRef = ExtraAdsData::class.java.getDeclaredConstructor(
                String::class.java, Boolean::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        return constructorRef.newInstance(
            categoryName, clientCanChat, clientId, clientRate, specialClient, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, data: ExtraAdsData?) {
        // Rejects a null ExtraAdsData; a nullable one must go through an adapter wrapped with
        // nullSafe().
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the five keys in read order; null properties are dropped with their names unless
        // the writer serializes nulls.
        writer.beginObject()
        writer.name("category_name")
        stringAdapter.toJson(writer, data.categoryName)
        writer.name("client_can_chat")
        booleanAdapter.toJson(writer, data.clientCanChat)
        writer.name("client_id")
        intAdapter.toJson(writer, data.clientId)
        writer.name("client_rate")
        intAdapter.toJson(writer, data.clientRate)
        writer.name("special_client")
        booleanAdapter.toJson(writer, data.specialClient)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ExtraAdsData" + ")"
    }
}
