/*
 * Converts ExtraAdsData to and from a JSON object with snake_case keys, handing each value to
 * adapters fetched once from the Moshi instance. fromJson matches each key against options by
 * index and gathers values into locals before building the object. toJson writes every field under
 * its fixed key in the same order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.jobPosted

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ExtraAdsDataJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraAdsData>() {
    /**
     * These indexes are the cases of the when in fromJson, so adding or reordering a name means
     * changing both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category_name",
            "client_can_chat", "client_id", "client_rate", "special_client")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "categoryName")

    /**
     * The boolean adapter serves both clientCanChat and specialClient, and the Int adapter below
     * serves both clientId and clientRate.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "clientCanChat")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "clientId")

    public override fun fromJson(reader: JsonReader): ExtraAdsData {
        reader.beginObject()
        var categoryName: String? = null
        var clientCanChat: Boolean? = null
        var clientId: Int? = null
        var clientRate: Int? = null
        var specialClient: Boolean? = null
        // A key absent from the JSON leaves its field null, and a repeated key overwrites the
        // earlier value with the later one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> categoryName = stringAdapter.fromJson(reader)
                1 -> clientCanChat = booleanAdapter.fromJson(reader)
                2 -> clientId = integerAdapter.fromJson(reader)
                3 -> clientRate = integerAdapter.fromJson(reader)
                4 -> specialClient = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 for a name outside options, and both the name and its
                    // whole value, even a nested object or array, must be consumed so that the
                    // reader is left on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExtraAdsData(
                categoryName = categoryName,
                clientCanChat = clientCanChat,
                clientId = clientId,
                clientRate = clientRate,
                specialClient = specialClient
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ExtraAdsData?) {
        if (value_ == null) {
            // Only a null ExtraAdsData itself is rejected here, while its nullable fields are
            // passed on to the inner adapters.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category_name")
        stringAdapter.toJson(writer, value_.categoryName)
        writer.name("client_can_chat")
        booleanAdapter.toJson(writer, value_.clientCanChat)
        writer.name("client_id")
        integerAdapter.toJson(writer, value_.clientId)
        writer.name("client_rate")
        integerAdapter.toJson(writer, value_.clientRate)
        writer.name("special_client")
        booleanAdapter.toJson(writer, value_.specialClient)
        writer.endObject()
    }

    /**
     * The capacity 34 only presizes the builder, and the result is
     * GeneratedJsonAdapter(ExtraAdsData).
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ExtraAdsData").append(')')
    }
}
