/*
 * Converts a JSON object to an Image and back using Moshi. fromJson matches each key against a
 * fixed options list and decodes its value through one of three shared delegate adapters, for Int,
 * String or untyped values. For each defaulted property it sees, it clears one bit of a mask. If
 * all seventeen defaulted properties arrived, it calls the Image constructor directly; otherwise
 * it calls, through reflection, the constructor that takes the mask, and caches that constructor
 * in a volatile field. toJson writes all eighteen properties in the same fixed order, using the
 * same delegates.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myWalletHistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
    /**
     * selectName returns a key's index in this list, or -1 if the key is not listed. The order
     * here must therefore match the when branches in fromJson and the bit each branch clears; for
     * example, "fixed" is index 3 and clears bit 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ads_id", "created_at",
        "created_by", "fixed", "gcloud_vision_response", "id", "image_alt", "image_anchor_alt",
        "image_description", "image_feature", "image_name", "image_order", "image_title", "migrated",
        "resized", "s3_migrated", "updated_at", "updated_by")

    /**
     * One Int? delegate, built once, serves all nine integer properties, not only adsId.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "adsId")

    /**
     * Shared by all six String properties.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "createdAt")

    /**
     * Decodes the three untyped properties; each comes back as whatever Moshi's object adapter
     * builds from the JSON, such as a map, list, string, number or boolean.
     */
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "gcloudVisionResponse")

    @Volatile
    private var constructorRef: Constructor<Image>? = null

    /**
     * Reads one JSON object. Every local starts as null, so any key that never appears stays null,
     * and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Image {
        var adsId: Int? = null
        var createdAt: String? = null
        var createdBy: Int? = null
        var fixed: Int? = null
        var gcloudVisionResponse: Any? = null
        var id: Int? = null
        var imageAlt: String? = null
        var imageAnchorAlt: String? = null
        var imageDescription: String? = null
        var imageFeature: Int? = null
        var imageName: String? = null
        var imageOrder: Int? = null
        var imageTitle: String? = null
        var migrated: Int? = null
        var resized: Int? = null
        var s3Migrated: Int? = null
        var updatedAt: Any? = null
        var updatedBy: Any? = null
        // A cleared bit marks a parameter read from the JSON; set bits take the constructor default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    adsId = intAdapter.fromJson(reader)
                    // Clearing bit 0 marks adsId as present. After "ads_id" and "fixed" are both
                    // read, mask0 has gone from -1 (0xFFFFFFFF) to 0xFFFFFFF6.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    createdBy = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    fixed = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    gcloudVisionResponse = anyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    id = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    imageAlt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    imageAnchorAlt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    imageDescription = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    imageFeature = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    imageName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    imageOrder = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    imageTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    migrated = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    resized = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    s3Migrated = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    updatedAt = anyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                // updatedBy has no default in Image, so it gets no mask bit. If its key is
                // missing, it is still passed on as null, which its nullable Any? parameter
                // accepts.
                17 -> updatedBy = anyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffe0000 has bits 0 through 16 cleared and every higher bit set, so equality means all
        // seventeen defaulted keys were read and no default is needed. Even one missing key, such
        // as "fixed", leaves bit 3 set and sends control to the reflective path below.
        if (mask0 == 0xfffe0000.toInt()) {
            return Image(
                    adsId = adsId,
                    createdAt = createdAt,
                    createdBy = createdBy,
                    fixed = fixed,
                    gcloudVisionResponse = gcloudVisionResponse,
                    id = id,
                    imageAlt = imageAlt,
                    imageAnchorAlt = imageAnchorAlt,
                    imageDescription = imageDescription,
                    imageFeature = imageFeature,
                    imageName = imageName,
                    imageOrder = imageOrder,
                    imageTitle = imageTitle,
                    migrated = migrated,
                    resized = resized,
                    s3Migrated = s3Migrated,
                    updatedAt = updatedAt,
                    updatedBy = updatedBy
            )
        }
        // The lookup finds Image's default-argument constructor: the eighteen property types in
        // declaration order, then an int mask and the marker type. This parameter list must stay
        // in step with Image's declaration, or the lookup fails.
        val localConstructor: Constructor<Image> = this.constructorRef
            ?: Image::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, Any::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Passing mask0 makes the constructor use the declared default for each set bit and keep
        // the given value for each cleared bit. The trailing null fills the marker parameter. For
        // an empty object, mask0 stays -1 and every property ends up null.
        return localConstructor.newInstance(adsId, createdAt, createdBy, fixed, gcloudVisionResponse, id,
            imageAlt, imageAnchorAlt, imageDescription, imageFeature, imageName, imageOrder, imageTitle,
            migrated, resized, s3Migrated, updatedAt, updatedBy, mask0, null)
    }

    /**
     * Writes every property in the options order, null ones included; the writer emits or drops
     * each null according to its serializeNulls setting. A null Image is rejected here, so callers
     * who need null support must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Image?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ads_id")
        intAdapter.toJson(writer, value_.adsId)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("created_by")
        intAdapter.toJson(writer, value_.createdBy)
        writer.name("fixed")
        intAdapter.toJson(writer, value_.fixed)
        writer.name("gcloud_vision_response")
        anyAdapter.toJson(writer, value_.gcloudVisionResponse)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("image_alt")
        stringAdapter.toJson(writer, value_.imageAlt)
        writer.name("image_anchor_alt")
        stringAdapter.toJson(writer, value_.imageAnchorAlt)
        writer.name("image_description")
        stringAdapter.toJson(writer, value_.imageDescription)
        writer.name("image_feature")
        intAdapter.toJson(writer, value_.imageFeature)
        writer.name("image_name")
        stringAdapter.toJson(writer, value_.imageName)
        writer.name("image_order")
        intAdapter.toJson(writer, value_.imageOrder)
        writer.name("image_title")
        stringAdapter.toJson(writer, value_.imageTitle)
        writer.name("migrated")
        intAdapter.toJson(writer, value_.migrated)
        writer.name("resized")
        intAdapter.toJson(writer, value_.resized)
        writer.name("s3_migrated")
        intAdapter.toJson(writer, value_.s3Migrated)
        writer.name("updated_at")
        anyAdapter.toJson(writer, value_.updatedAt)
        writer.name("updated_by")
        anyAdapter.toJson(writer, value_.updatedBy)
        writer.endObject()
    }

    /**
     * Capacity 27 is exactly the length of the label: 21 characters for the prefix, 5 for the name
     * and 1 for the parenthesis, so the builder never grows.
     */
    override fun toString(): String = buildString(27) {
            append("GeneratedJsonAdapter(").append("Image").append(')')
        }
}
