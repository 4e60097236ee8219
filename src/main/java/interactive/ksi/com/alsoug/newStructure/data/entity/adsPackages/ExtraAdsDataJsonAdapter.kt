/*
 * Converts ExtraAdsData to and from JSON with Moshi, sharing one nullable Int, String and Boolean
 * adapter across the five fields. fromJson records which keys it saw in a bitmask. If all five
 * appeared, it calls the constructor directly; otherwise it uses a cached reflective constructor
 * that leaves absent fields at their null defaults. toJson writes the five keys back in the same
 * order, so a read followed by a write keeps the names stable.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.adsPackages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ExtraAdsDataJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraAdsData>() {

    /**
     * The indices 0 to 4 returned by selectName follow this order and pick both the field and its
     * mask bit.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("client_rate",
            "category_name", "client_can_chat",
            "special_client",
            "client_id")

    /**
     * One adapter per type serves every field of that type. The last argument is a field name that
     * Moshi uses in its error messages.
     */
    private val intNullableAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "clientRate")

    private val stringNullableAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "categoryName")

    private val booleanNullableAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "clientCanChat")
    @Volatile
    private var constructorRef: Constructor<ExtraAdsData>? = null

    override fun fromJson(reader: JsonReader): ExtraAdsData? {
        var clientRate: Int? = null
        var categoryName: String? = null
        var clientCanChat: Boolean? = null
        var specialClient: Boolean? = null
        var clientId: Int? = null
        // Each recognised key clears bit 1 shl index. A JSON null value still clears it, and a
        // repeated key overwrites the earlier value.
        var mask0 = -1
         reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    clientRate = intNullableAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    categoryName = stringNullableAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    clientCanChat = booleanNullableAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    specialClient = booleanNullableAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    clientId = intNullableAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
         reader.endObject()
        // 0xffffffe0 means bits 0 to 4 are all cleared. Example: if only client_rate and client_id
        // are present, the mask is 0xffffffee. The reflective path then runs, leaving
        // categoryName, clientCanChat and specialClient at their null defaults.
        return if (mask0 == 0xffffffe0.toInt()) {
             ExtraAdsData(
                clientRate = clientRate,
                categoryName = categoryName,
                clientCanChat = clientCanChat,
                specialClient = specialClient,
                clientId = clientId
            )
        } else {
            // The constructor is looked up once and stored in constructorRef. Its parameters are
            // the five fields, then the int mask, then a DefaultConstructorMarker that is passed
            // as null below.
            @Suppress("UNCHECKED_CAST") var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = ExtraAdsData::class.java.getDeclaredConstructor( Int::class.javaObjectType,
                        String::class.java, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                this.constructorRef = localConstructor
            }
            localConstructor.newInstance(clientRate, categoryName, clientCanChat,
                    specialClient, clientId, mask0, null)
        }
    }

     override fun toJson(writer: JsonWriter, value_: ExtraAdsData?) {
        // A null value throws instead of writing JSON null. A nullSafe() wrapper handles null
        // before this adapter is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
         // Every key is written in table order. Whether a null field's name appears depends on the
         // writer's serializeNulls setting.
         writer.beginObject()
         writer.name("client_rate")
        intNullableAdapter.toJson(writer, value_.clientRate)
         writer.name("category_name")
        stringNullableAdapter.toJson(writer, value_.categoryName)
         writer.name("client_can_chat")
        booleanNullableAdapter.toJson(writer, value_.clientCanChat)
         writer.name("special_client")
        booleanNullableAdapter.toJson(writer, value_.specialClient)
         writer.name("client_id")
        intNullableAdapter.toJson(writer, value_.clientId)
         writer.endObject()
    }

     override fun toString(): String {
        // 34 is the length of GeneratedJsonAdapter(ExtraAdsData): 21 + 12 + 1.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("ExtraAdsData")
            append(')')
        }
    }
}
