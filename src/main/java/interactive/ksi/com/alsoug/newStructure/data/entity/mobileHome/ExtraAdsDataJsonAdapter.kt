/*
 * Converts ExtraAdsData to and from JSON with Moshi. fromJson walks the object's keys, fills five
 * locals, and clears a mask bit for each of the four defaulted properties it sees. A fully cleared
 * mask allows the plain constructor; any other mask goes through the cached reflective
 * default-argument constructor. toJson writes all five keys in declaration order. The options
 * order, the mask bits and the constructor parameter list must all stay in step with the
 * ExtraAdsData constructor.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ExtraAdsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtraAdsData>() {

    /**
     * selectName returns the index in this list, which matches the when branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "client_id",
        "client_can_chat",
        "client_rate",
        "category_name",
        "special_client"
    )

    /**
     * Shared by clientId and clientRate.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "clientId")

    /**
     * Shared by clientCanChat and specialClient. The boxed Boolean type lets a JSON null map to
     * null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "clientCanChat")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "categoryName")

    @Volatile
    private var nullableConstructorRef: Constructor<ExtraAdsData>? = null

    override fun fromJson(reader: JsonReader): ExtraAdsData {

        reader.beginObject()
        // All bits set means every default is in use. Reading clientId clears bit 0, clientCanChat
        // bit 1, clientRate bit 2 and categoryName bit 3.
        var constructorMask = -1
        var clientId: Int? = null
        var clientCanChat: Boolean? = null
        var clientRate: Int? = null
        var categoryName: String? = null
        var specialClient: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    clientId = nullableIntAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffffffe.toInt()
                }

                1 -> {
                    clientCanChat = nullableBooleanAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffffffd.toInt()
                }

                2 -> {
                    clientRate = nullableIntAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffffffb.toInt()
                }

                3 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffffff7.toInt()
                }

                4 -> {
                    // specialClient has no default and so no mask bit. When the key is absent, it
                    // is passed as null.
                    specialClient = nullableBooleanAdapter.fromJson(reader)
                }

            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 are all cleared. Example: JSON with only client_id and
        // special_client gives 0xfffffffe, so the reflective call runs and clientCanChat,
        // clientRate and categoryName take their null defaults.
        if (constructorMask == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ExtraAdsData(clientId, clientCanChat, clientRate, categoryName, specialClient)
        } else {
            // Reuse the same reflection-loaded constructor for every invocation with masked
            var localConstructor = nullableConstructorRef
            if (localConstructor == null) {
                // The parameter types list the five properties, then the int mask, then
                // DefaultConstructorMarker, in the synthetic constructor's order.
                localConstructor = ExtraAdsData::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { this.nullableConstructorRef = it }
            }
            // The null argument fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                clientId,
                clientCanChat,
                clientRate,
                categoryName,
                specialClient,
                constructorMask,
                null
            )
        }
    }

    /**
     * Fails fast on a null object. Null properties are handled by the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: ExtraAdsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_id")
        this.nullableIntAdapter.toJson(writer, value_.clientId)
        writer.name("client_can_chat")
        this.nullableBooleanAdapter.toJson(writer, value_.clientCanChat)
        writer.name("client_rate")
        this.nullableIntAdapter.toJson(writer, value_.clientRate)
        writer.name("category_name")
        this.nullableStringAdapter.toJson(writer, value_.categoryName)
        writer.name("special_client")
        this.nullableBooleanAdapter.toJson(writer, value_.specialClient)
        writer.endObject()
    }

    /**
     * The capacity of 34 equals the exact length of the text built here.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ExtraAdsData").append(')')
    }

}
