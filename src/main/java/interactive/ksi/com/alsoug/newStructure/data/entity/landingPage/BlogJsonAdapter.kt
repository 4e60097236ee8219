/*
 * Converts Blog to and from JSON with hand-written steps for each property. fromJson streams the
 * object's keys and matches each one by index against options. It reads the value with one of
 * three delegate adapters and records in a bit mask which defaulted properties were present. It
 * then calls the Blog constructor directly, or a cached reflective constructor that fills in
 * Kotlin defaults. toJson writes every property under the same wire names, and the option order,
 * result variables, mask bits and reflective parameter list must all stay aligned with Blog's
 * constructor.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.landingPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "unused",
    "DEPRECATION",
    "UNCHECKED_CAST",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "PlatformExtensionReceiverOfInline",
    "RedundantExplicitType"
)
/**
 * The Moshi instance is used only while the fields below are set up, to obtain delegate adapters,
 * and is not kept.
 */
public class BlogJsonAdapter(moshi: Moshi) : JsonAdapter<Blog>() {
    public override fun toString(): String = "GeneratedJsonAdapter(Blog)"

    /**
     * selectName returns a key's position in this list, so position i must match branch i in
     * fromJson, result variable i and mask bit i.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "title_en",
        "uri",
        "short_desc",
        "short_desc_en",
        "metaTitle",
        "metaTitle_en",
        "meta_description",
        "meta_description_en",
        "meta_keywords",
        "views",
        "image",
        "image_path",
        "image_title",
        "image_title_en",
        "image_alt",
        "image_alt_en",
        "live",
        "announcer_name",
        "announcer_url",
        "created_at"
    )

    /**
     * One adapter serves all three Int? properties (id, views, live); the name passed is only the
     * first property that uses it.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id"
    )

    /**
     * Shared by every String? property, including createdAt.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * Used only for meta_keywords. Its result must not be null because Blog.metaKeywords is a
     * non-null List.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "metaKeywords")

    /**
     * Filled on first use by the default-applying path. Volatile makes a constructor stored by one
     * thread visible to others; two threads racing may both look it up, and the later write simply
     * replaces the earlier.
     */
    @Volatile
    private var constructorRef: Constructor<Blog>? = null

    /**
     * Reads one JSON object. A key seen twice is read twice, and its later value wins. Keys not
     * listed in options are skipped.
     */
    public override fun fromJson(reader: JsonReader): Blog {
        var result0: Int? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        var result4: String? = null
        var result5: String? = null
        var result6: String? = null
        var result7: String? = null
        var result8: String? = null
        var result9: String? = null
        var result10: List<String>? = null
        var result11: Int? = null
        var result12: String? = null
        var result13: String? = null
        var result14: String? = null
        var result15: String? = null
        var result16: String? = null
        var result17: String? = null
        var result18: Int? = null
        var result19: String? = null
        var result20: String? = null
        var result21: String? = null
        // Starts with all bits set; each branch for a defaulted property clears its own bit. A bit
        // still set at the end means that property was absent and needs its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    result1 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    result2 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    result3 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    result4 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    result5 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    result6 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    result7 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    result8 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    result9 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    // An explicit JSON null for meta_keywords throws instead of falling back to
                    // the empty-list default, because the default applies only when the key is
                    // absent.
                    result10 = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("metaKeywords", "meta_keywords", reader)

                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    result11 = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    result12 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    result13 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    result14 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    result15 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    result16 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    result17 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    result18 = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    result19 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    result20 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                // created_at sets no mask bit because createdAt has no default to request. Its
                // absence leaves null in both construction paths.
                21 -> result21 = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader is positioned after this object for the
        // caller.
        reader.endObject()
        // The right side is all bits set except bits 0 to 20, the 21 defaulted properties. For
        // example, JSON holding every key matches, and the direct call runs. JSON lacking only
        // "views" leaves bit 11 set, so the values differ and the else branch runs.
        if (mask0 == (0.inv() and ((1 shl 0).inv()) and ((1 shl 1).inv()) and ((1 shl 2).inv()) and
                ((1 shl 3).inv()) and ((1 shl 4).inv()) and ((1 shl 5).inv()) and
                ((1 shl 6).inv()) and ((1 shl 7).inv()) and ((1 shl 8).inv()) and
                ((1 shl 9).inv()) and ((1 shl 10).inv()) and ((1 shl 11).inv()) and
                ((1 shl 12).inv()) and ((1 shl 13).inv()) and ((1 shl 14).inv()) and
                ((1 shl 15).inv()) and ((1 shl 16).inv()) and ((1 shl 17).inv()) and
                ((1 shl 18).inv()) and ((1 shl 19).inv()) and ((1 shl 20).inv()))) {
            // Every parameter with a default was read, so the constructor is called directly
            return Blog(
                id = result0,
                title = result1,
                titleEn = result2,
                uri = result3,
                shortDesc = result4,
                shortDescEn = result5,
                metaTitle = result6,
                metaTitleEn = result7,
                metaDescription = result8,
                metaDescriptionEn = result9,
                metaKeywords = result10 as List<String>,
                views = result11,
                image = result12,
                imagePath = result13,
                imageTitle = result14,
                imageTitleEn = result15,
                imageAlt = result16,
                imageAltEn = result17,
                live = result18,
                announcerName = result19,
                announcerUrl = result20,
                createdAt = result21
            )
        } else {
            // Looks up Blog's extra constructor for default arguments: the 22 property types, then
            // an int mask and the marker type. The order and types must match Blog's declaration
            // exactly, or the lookup fails at runtime.
            val localConstructor: Constructor<Blog> = this.constructorRef ?:
            Blog::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            List::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaObjectType, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Passes mask0 so that each parameter whose bit is still set gets its default instead
            // of the null held in its result variable. With JSON lacking only "views", bit 11
            // makes views fall back to its default. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                result0,
                result1,
                result2,
                result3,
                result4,
                result5,
                result6,
                result7,
                result8,
                result9,
                result10,
                result11,
                result12,
                result13,
                result14,
                result15,
                result16,
                result17,
                result18,
                result19,
                result20,
                result21,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property in constructor order, passing null values on to the delegates, so each
     * wire name matches what fromJson expects. A null Blog is rejected below instead of being
     * written as JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: Blog?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("title_en")
        stringAdapter.toJson(writer, value_.titleEn)
        writer.name("uri")
        stringAdapter.toJson(writer, value_.uri)
        writer.name("short_desc")
        stringAdapter.toJson(writer, value_.shortDesc)
        writer.name("short_desc_en")
        stringAdapter.toJson(writer, value_.shortDescEn)
        writer.name("metaTitle")
        stringAdapter.toJson(writer, value_.metaTitle)
        writer.name("metaTitle_en")
        stringAdapter.toJson(writer, value_.metaTitleEn)
        writer.name("meta_description")
        stringAdapter.toJson(writer, value_.metaDescription)
        writer.name("meta_description_en")
        stringAdapter.toJson(writer, value_.metaDescriptionEn)
        writer.name("meta_keywords")
        listOfStringAdapter.toJson(writer, value_.metaKeywords)
        writer.name("views")
        intAdapter.toJson(writer, value_.views)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("image_path")
        stringAdapter.toJson(writer, value_.imagePath)
        writer.name("image_title")
        stringAdapter.toJson(writer, value_.imageTitle)
        writer.name("image_title_en")
        stringAdapter.toJson(writer, value_.imageTitleEn)
        writer.name("image_alt")
        stringAdapter.toJson(writer, value_.imageAlt)
        writer.name("image_alt_en")
        stringAdapter.toJson(writer, value_.imageAltEn)
        writer.name("live")
        intAdapter.toJson(writer, value_.live)
        writer.name("announcer_name")
        stringAdapter.toJson(writer, value_.announcerName)
        writer.name("announcer_url")
        stringAdapter.toJson(writer, value_.announcerUrl)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }
}
