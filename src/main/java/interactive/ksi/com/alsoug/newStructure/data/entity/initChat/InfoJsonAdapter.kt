/*
 * Parses and serializes Info through Moshi using the twelve JSON keys declared on Info. fromJson
 * walks the object once, storing each recognised value in a local and clearing one mask bit for
 * each defaulted field it sees. It then builds Info through the primary constructor when every
 * defaulted field was present, or through the cached default-argument constructor otherwise.
 * advert_active has no default, so it is checked for null both when read and when the object is
 * built. toJson visits all twelve properties in declaration order and passes each to its adapter.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.initChat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * json adapter auto-generated from entity
 */
class InfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Info>() {
    /**
     * The positions here are the indices that selectName returns and fromJson's when branches
     * match. This order must stay aligned with those branches and with the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("advert_title",
            "advert_url", "advert_image", "advert_price", "advert_owner_rating",
            "from_user_id", "to_user_id", "from_username", "to_username", "from_img",
            "to_img", "advert_active")
    /**
     * A single nullable String adapter is shared by all ten string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "advertTitle")
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "customerRate")
    /**
     * Adapter for the non-null advert_active value; fromJson still guards its result with
     * unexpectedNull.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isAdvertActive")
    @Volatile
    private var constructorRef: Constructor<Info>? = null
    override fun toString(): String = "GeneratedJsonAdapter(Info)"
    override fun fromJson(reader: JsonReader): Info {
        var advertTitle: String? = null
        var advertUrl: String? = null
        var advertImg: String? = null
        var advertPrice: String? = null
        var customerRate: Float? = null
        var fromUserID: String? = null
        var toUserID: String? = null
        var fromUSerName: String? = null
        var toUserName: String? = null
        var fromImage: String? = null
        var toImage: String? = null
        // Kept nullable so that a missing advert_active can be detected after the loop.
        var isAdvertActive: Boolean? = null
        // Bits 0 to 10 stand for the eleven defaulted parameters, and a bit left set means that
        // parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    advertTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    advertUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    advertImg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    advertPrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    customerRate = nullableFloatAdapter.fromJson(reader)
                    // Clearing bit 4 on an explicit null keeps customerRate null instead of the 0f
                    // default.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    fromUserID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    toUserID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    fromUSerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    toUserName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    fromImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    toImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    // No mask bit is used because advert_active has no default. A JSON null fails
                    // here, and a missing key fails after the loop.
                    isAdvertActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAdvertActive", "advert_active", reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFF800 has bits 0 to 10 cleared, so it matches only when all eleven defaulted keys
        // were read. For example, JSON with just advert_title and advert_active leaves mask0 at
        // 0xFFFFFFFE and takes the else branch. The result has customerRate = 0f and the other
        // nine strings null.
        return if (mask0 == 0xFFFFF800.toInt()) {
            Info(
            advertTitle = advertTitle,
            advertUrl = advertUrl,
            advertImg = advertImg,
            advertPrice = advertPrice,
            customerRate = customerRate,
            fromUserID = fromUserID,
            toUserID = toUserID,
            fromUSerName = fromUSerName,
            toUserName = toUserName,
            fromImage = fromImage,
            toImage = toImage,
            isAdvertActive = isAdvertActive ?: throw Util.missingProperty("isAdvertActive", "advert_active", reader)
        )
        } else {
            // The parameter types mirror Info's constructor: the nullable Float as its boxed class
            // and the non-null Boolean as a primitive. They are followed by the Int mask and the
            // marker that the default-argument constructor takes.
            val localConstructor = constructorRef ?:
            Info::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, Float::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            
            localConstructor.newInstance(
            advertTitle,
            advertUrl,
            advertImg,
            advertPrice,
            customerRate,
            fromUserID,
            toUserID,
            fromUSerName,
            toUserName,
            fromImage,
            toImage,
            isAdvertActive ?: throw Util.missingProperty("isAdvertActive", "advert_active",
                reader),
            mask0,
            null)
        }
    }

    /**
     * Names are set in the same order as the options list. A null Info is rejected rather than
     * written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Info?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("advert_title")
        nullableStringAdapter.toJson(writer, value.advertTitle)
        writer.name("advert_url")
        nullableStringAdapter.toJson(writer, value.advertUrl)
        writer.name("advert_image")
        nullableStringAdapter.toJson(writer, value.advertImg)
        writer.name("advert_price")
        nullableStringAdapter.toJson(writer, value.advertPrice)
        writer.name("advert_owner_rating")
        nullableFloatAdapter.toJson(writer, value.customerRate)
        writer.name("from_user_id")
        nullableStringAdapter.toJson(writer, value.fromUserID)
        writer.name("to_user_id")
        nullableStringAdapter.toJson(writer, value.toUserID)
        writer.name("from_username")
        nullableStringAdapter.toJson(writer, value.fromUSerName)
        writer.name("to_username")
        nullableStringAdapter.toJson(writer, value.toUserName)
        writer.name("from_img")
        nullableStringAdapter.toJson(writer, value.fromImage)
        writer.name("to_img")
        nullableStringAdapter.toJson(writer, value.toImage)
        writer.name("advert_active")
        booleanAdapter.toJson(writer, value.isAdvertActive)
        writer.endObject()
    }

}
