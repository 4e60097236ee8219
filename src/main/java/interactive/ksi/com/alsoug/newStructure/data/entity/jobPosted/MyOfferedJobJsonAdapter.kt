/*
 * Converts between JSON objects and MyOfferedJob instances with Moshi, using 38 fixed keys that
 * mix snake_case and camelCase. fromJson matches each key to its index in options, reads the value
 * through a delegate adapter for its type, and clears that key's bit in mask0 (indexes 0–31) or
 * mask1 (32–37). When every key appeared, it calls the primary constructor directly. Otherwise it
 * hands the masks to Kotlin's default-arguments constructor, which is looked up once by reflection
 * and cached in constructorRef, so absent keys take the class's declared defaults. toJson writes
 * the properties back in options order through the same delegate adapters, which are built once
 * per adapter instance.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.jobPosted

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Area
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category
import java.lang.reflect.Constructor

/**
 * Moshi JsonAdapter for [MyOfferedJob].
 */
class MyOfferedJobJsonAdapter(moshi: Moshi) : JsonAdapter<MyOfferedJob>() {

    /**
     * The position of each name here is the index selectName returns, and that index picks both
     * the when branch and the mask bit. Reordering, adding or removing a name shifts every later
     * index, so this list, the branches, the bit constants and the constructor argument order must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "ads_featured",
            "ads_price",
            "ads_search",
            "ads_sold",
            "ads_sold_at",
            "ads_status",
            "ads_title",
            "ads_valid_from",
            "ads_valid_to",
            "ads_views",
            "ads_whatsapp_number",
            "advertiser_slug",
            "alsoug_verified",
            "applicants",
            "applicants_count",
            "apply_method",
            "areas",
            "categories",
            "cities",
            "comment_count",
            "comments_count",
            "country_id",
            "endURI",
            "expire_code",
            "id",
            "imageURI",
            "images",
            "images_count",
            "is_shortList",
            "isShortlisted",
            "reviewed",
            "reviewer_id",
            "show_number",
            "total_price",
            "updated_at",
            "updated_by",
            "user_id",
            "user_profile_image")

    /**
     * Int::class.javaObjectType gives the boxed Integer type, so null can be held. This one
     * instance reads and writes every Int? property, not only adsFeatured.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "adsFeatured")
    /**
     * This one instance serves every String? property, not only adsPrice.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "adsPrice")

    /**
     * List::class.java alone carries no element type, so Types.newParameterizedType builds
     * List<Applicant> for Moshi to pick the element adapter.
     */
    private val applicantsAdapter = moshi.adapter<List<Applicant>>(Types.newParameterizedType(List::class.java, Applicant::class.java),
            emptySet(), "applicants")

    /**
     * The value under "areas" is read as a single Area object, not an array; "categories" and
     * "cities" below are read the same way.
     */
    private val areaAdapter: JsonAdapter<Area?> = moshi.adapter(Area::class.java, emptySet(), "areas")
    private val categoryAdapter: JsonAdapter<Category?> = moshi.adapter(Category::class.java, emptySet(), "categories")
    private val citiesAdapter: JsonAdapter<Cities?> = moshi.adapter(Cities::class.java, emptySet(), "cities")

    /**
     * Builds the List<String> type at runtime for the same reason as the applicants list.
     */
    private val imagesAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "images")

    /**
     * Boxed Boolean, so null can be held; shared by the is_shortList and isShortlisted keys.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isShortList")

    @Volatile
    private var constructorRef: Constructor<MyOfferedJob>? = null

    /**
     * Requires the reader to be at the start of an object, because beginObject throws otherwise.
     * Consumes that whole object, including its closing brace.
     */
    override fun fromJson(reader: JsonReader): MyOfferedJob {

        // A property left null here cannot be told apart from an explicit JSON null except through
        // its mask bit.
        var adsFeatured: Int? = null
        var adsPrice: String? = null
        var adsSearch: String? = null
        var adsSold: Int? = null
        var adsSoldAt: String? = null
        var adsStatus: Int? = null
        var adsTitle: String? = null
        var adsValidFrom: String? = null
        var adsValidTo: String? = null
        var adsViews: Int? = null
        var adsWhatsappNumber: String? = null
        var advertiserSlug: String? = null
        var alsougVerified: Int? = null
        var applicants: List<Applicant>? = null
        var applicantsCount: Int? = null
        var applyMethod: Int? = null
        var areas: Area? = null
        var categories: Category? = null
        var cities: Cities? = null
        var commentCount: Int? = null
        var commentsCount: Int? = null
        var countryId: Int? = null
        var endURI: String? = null
        var expireCode: String? = null
        var `id`: Int? = null
        var imageURI: String? = null
        var images: List<String>? = null

        var imagesCount: Int? = null
        var isShortList: Boolean? = null
        var isShortlisted: Boolean? = null
        var reviewed: Int? = null
        var reviewerId: Int? = null
        var showNumber: Int? = null
        var totalPrice: Int? = null
        var updatedAt: String? = null
        var updatedBy: Int? = null
        var userId: Int? = null
        var userProfileImage: String? = null

        // Both masks start with all bits set. A set bit that survives the loop means the key never
        // appeared, so the constructor uses the default for that property. Example: JSON
        // containing only "id" clears bit 24, leaving mask0 = 0xFEFFFFFF and mask1 = -1.
        var mask0 = -1
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 when the name is not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips the whole value of an unknown key, nested objects included, so extra
                    // fields in the JSON do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    adsFeatured = intAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null overrides any default.
                    // If a key appears twice, the later value wins, and clearing an already-clear
                    // bit changes nothing.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    adsPrice = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    adsSearch = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    adsSold = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    adsSoldAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    adsStatus = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    adsTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    adsValidFrom = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    adsValidTo = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    adsViews = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    adsWhatsappNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    advertiserSlug = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }


                12 -> {
                    alsougVerified = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    applicants = applicantsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }


                14 -> {
                    applicantsCount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    applyMethod = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    areas = areaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }

                17 -> {
                    categories = categoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    cities = citiesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }

                19 -> {
                    commentCount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    // "comment_count" and "comments_count" are distinct keys, each with its own
                    // property and bit.
                    commentsCount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    countryId = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    endURI = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    expireCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    // "id" is index 24, so it clears bit 24, which is 0x1000000.
                    id = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    imageURI = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    images = imagesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    imagesCount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    isShortList = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    // "is_shortList" and "isShortlisted" are separate keys filling separate
                    // properties.
                    isShortlisted = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    reviewed = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    reviewerId = intAdapter.fromJson(reader)
                    // 0x80000000 exceeds Int.MAX_VALUE, so Kotlin types it as Long. toInt() turns
                    // it into Int.MIN_VALUE, the sign bit, and inv() gives 0x7FFFFFFF, which
                    // clears only bit 31.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                32 -> {
                    showNumber = intAdapter.fromJson(reader)
                    // From index 32 onward, bits count again from 0 in mask1: index 32 maps to 0x1
                    // and index 37 maps to 0x20.
                    mask1 = mask1 and 0x1.inv()

                }
                33 -> {
                    totalPrice = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2.inv()
                }
                34 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4.inv()
                }
                35 -> {
                    updatedBy = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8.inv()
                }
                36 -> {
                    userId = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }

                37 -> {
                    userProfileImage = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }
            }
        }
        // Must come after the loop. It consumes the closing brace, so the reader ends up just past
        // this object.
        reader.endObject()

        // With every key present, all 32 bits of mask0 are cleared. Only the low six bits of mask1
        // are cleared, giving 0xFFFFFFC0, because no key ever touches its upper 26 bits. In that
        // case the plain constructor call avoids reflection.
        if (mask0 == 0 && mask1 == 0xFFFFFFC0.toInt()) {
            return MyOfferedJob(
                    adsFeatured,
                    adsPrice,
                    adsSearch,
                    adsSold,
                    adsSoldAt,
                    adsStatus,
                    adsTitle,
                    adsValidFrom,
                    adsValidTo,
                    adsViews,
                    adsWhatsappNumber,
                    advertiserSlug,
                    alsougVerified,
                    applicants,
                    applicantsCount,
                    applyMethod,
                    areas,
                    categories,
                    cities,
                    commentCount,
                    commentsCount,
                    countryId,
                    endURI,
                    expireCode,
                    id,
                    imageURI,
                    images,
                    imagesCount,
                    isShortList,
                    isShortlisted,
                    reviewed,
                    reviewerId,
                    showNumber,
                    totalPrice,
                    updatedAt,
                    updatedBy,
                    userId,
                    userProfileImage)
        } else {
            // Kotlin's synthetic defaults constructor takes every parameter, then the masks, then
            // a marker. For each set bit, it ignores the argument passed and computes that
            // parameter's default instead.
            @Suppress("UNCHECKED_CAST")
            var constructor = this.constructorRef
            if (constructor == null) {
                // The types must match exactly, or getDeclaredConstructor throws
                // NoSuchMethodException. That means boxed types for the nullable Int and Boolean
                // parameters, raw List for both lists because generics are erased, two primitive
                // ints for the masks, and the marker class last.
                constructor = MyOfferedJob::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        List::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Area::class.java,
                        Category::class.java,
                        Cities::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        List::class.java,
                        Int::class.javaObjectType,

                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Caching means the reflective lookup runs at most once per adapter instance,
                // apart from a first-call race.
                this.constructorRef = constructor
            }
            // The trailing null fills the marker slot. mask0 and mask1 select which of the
            // preceding arguments are replaced by defaults.
            return constructor.newInstance(
                    adsFeatured,
                    adsPrice,
                    adsSearch,
                    adsSold,
                    adsSoldAt,
                    adsStatus,
                    adsTitle,
                    adsValidFrom,
                    adsValidTo,
                    adsViews,
                    adsWhatsappNumber,
                    advertiserSlug,
                    alsougVerified,
                    applicants,
                    applicantsCount,
                    applyMethod,
                    areas,
                    categories,
                    cities,
                    commentCount,
                    commentsCount,
                    countryId,
                    endURI,
                    expireCode,
                    id,
                    imageURI,
                    images,
                    imagesCount,
                    isShortList,
                    isShortlisted,
                    reviewed,
                    reviewerId,
                    showNumber,
                    totalPrice,
                    updatedAt,
                    updatedBy,
                    userId,
                    userProfileImage,
                    mask0,
                    mask1,
                    null)
        }

    }

    /**
     * Writes every property under the same name and in the same order as options, so output read
     * back by fromJson lands in the same slots.
     */
    override fun toJson(writer: JsonWriter, value_: MyOfferedJob?) {

        // The adapter itself rejects a null object. Callers who need null handling wrap it with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property is passed to its delegate even when null, so whether a null value keeps
        // its key in the output is decided by that adapter and the writer.
        writer.beginObject()
        writer.name("ads_featured")
        intAdapter.toJson(writer, value_.adsFeatured)
        writer.name("ads_price")
        stringAdapter.toJson(writer, value_.adsPrice)
        writer.name("ads_search")
        stringAdapter.toJson(writer, value_.adsSearch)
        writer.name("ads_sold")
        intAdapter.toJson(writer, value_.adsSold)
        writer.name("ads_sold_at")
        stringAdapter.toJson(writer, value_.adsSoldAt)
        writer.name("ads_status")
        intAdapter.toJson(writer, value_.adsStatus)
        writer.name("ads_title")
        stringAdapter.toJson(writer, value_.adsTitle)
        writer.name("ads_valid_from")
        stringAdapter.toJson(writer, value_.adsValidFrom)
        writer.name("ads_valid_to")
        stringAdapter.toJson(writer, value_.adsValidTo)
        writer.name("ads_views")
        intAdapter.toJson(writer, value_.adsViews)
        writer.name("ads_whatsapp_number")
        stringAdapter.toJson(writer, value_.adsWhatsappNumber)
        writer.name("advertiser_slug")
        stringAdapter.toJson(writer, value_.advertiserSlug)
        writer.name("alsoug_verified")
        intAdapter.toJson(writer, value_.alsougVerified)
        writer.name("applicants")
        applicantsAdapter.toJson(writer, value_.applicants)
        writer.name("applicants_count")
        intAdapter.toJson(writer, value_.applicantsCount)
        writer.name("apply_method")
        intAdapter.toJson(writer, value_.applyMethod)
        writer.name("areas")
        areaAdapter.toJson(writer, value_.areas)
        writer.name("categories")
        categoryAdapter.toJson(writer, value_.categories)
        writer.name("cities")
        citiesAdapter.toJson(writer, value_.cities)
        writer.name("comment_count")
        intAdapter.toJson(writer, value_.commentCount)
        writer.name("comments_count")
        intAdapter.toJson(writer, value_.commentsCount)
        writer.name("country_id")
        intAdapter.toJson(writer, value_.countryId)
        writer.name("endURI")
        stringAdapter.toJson(writer, value_.endURI)
        writer.name("expire_code")
        stringAdapter.toJson(writer, value_.expireCode)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("imageURI")
        stringAdapter.toJson(writer, value_.imageURI)
        writer.name("images")
        imagesAdapter.toJson(writer, value_.images)
        writer.name("images_count")
        intAdapter.toJson(writer, value_.imagesCount)
        writer.name("is_shortList")
        booleanAdapter.toJson(writer, value_.isShortList)
        writer.name("isShortlisted")
        booleanAdapter.toJson(writer, value_.isShortlisted)
        writer.name("reviewed")
        intAdapter.toJson(writer, value_.reviewed)
        writer.name("reviewer_id")
        intAdapter.toJson(writer, value_.reviewerId)
        writer.name("show_number")
        intAdapter.toJson(writer, value_.showNumber)
        writer.name("total_price")
        intAdapter.toJson(writer, value_.totalPrice)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("updated_by")
        intAdapter.toJson(writer, value_.updatedBy)
        writer.name("user_id")
        intAdapter.toJson(writer, value_.userId)
        writer.name("user_profile_image")
        stringAdapter.toJson(writer, value_.userProfileImage)
        writer.endObject()

    }

    /**
     * Capacity 34 is exact: 21 characters for "GeneratedJsonAdapter(", 12 for "MyOfferedJob" and 1
     * for ")".
     */
    override fun toString(): String {
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(").append("MyOfferedJob").append(")")
        return sb.toString()
    }


}
