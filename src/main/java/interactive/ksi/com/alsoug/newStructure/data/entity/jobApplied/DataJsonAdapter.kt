/*
 * Converts Data to and from a JSON object for Moshi, mapping 87 JSON keys onto Data's constructor
 * parameters. fromJson matches each key against the options list, decodes its value with a
 * delegate adapter held in a field, skips unknown keys, and clears one bit per key it sees in
 * three Int masks. If keys 0 through 85 all appeared, it calls Data's constructor directly.
 * Otherwise it finds Kotlin's default-argument constructor by reflection, caches it in
 * constructorRef, and passes the masks so that absent parameters take their defaults. toJson
 * writes every property back under the same keys, in the same order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.jobApplied

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import interactive.ksi.com.alsoug.newStructure.data.entity.myWalletHistory.Countries
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category
import java.lang.reflect.Constructor

/**
 * The constructor resolves every delegate adapter from the given Moshi up front, so fromJson and
 * toJson only dispatch to fields and never query Moshi again. Apart from the cached constructor,
 * an instance keeps no state between calls, so one adapter can parse many documents one after
 * another.
 */
public class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    /**
     * Key names in the exact order that the when branches in fromJson number them. selectName
     * returns the position of the matched name here, from 0 for ads_banned up to 86 for
     * user_profile_image, or -1 for any other name. Matching is exact and case-sensitive, so
     * is_shortList and isShortlisted, or comment_count and comments_count, are distinct keys.
     * Inserting or reordering a name shifts every index after it, and that shift must be mirrored
     * in the branches, the mask constants, the final mask check and the constructor signature.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ads_banned", "ads_banned_message",
            "ads_contact_email", "ads_contact_number", "ads_content", "ads_featured",
            "ads_featured_end", "ads_max_price", "ads_meta_description", "ads_meta_keyword",
            "ads_meta_title", "ads_price", "ads_promoted", "ads_search", "ads_short_description",
            "ads_sold", "ads_sold_at", "ads_status", "ads_title", "ads_valid_from", "ads_valid_to",
            "ads_views", "ads_whatsapp_number", "advertiser_slug", "alsoug_verified", "ambassador_id",
            "apply_method", "area_id", "cash", "categories", "category_id", "CategoryParentName",
            "CategoryParentURI", "category_type", "CategoryURI", "cities", "city_id", "cityURI",
            "clicks_chat_count", "comment_count", "comments_count", "countries", "country_id",
            "created_at", "created_by", "currency", "deleted_by", "delivery", "endURI", "expire_code",
            "extra_ads_data", "featured_calc", "id", "imageURI", "images", "images_count", "imgs_migrated_s3",
            "in_elastic", "in_moderation", "interface_source_id", "is_positive", "is_shortList", "isShortlisted",
            "last_not_sold_notif", "lat", "lng", "marked_negative_at", "moderator_id", "name_of_announcer",
            "negative_comment", "negative_fix_reminders_count", "negative_type_id", "negative_type_ids",
            "new_user", "old_id", "price_orig", "profile", "reviewed", "reviewer_id", "show_number",
            "total_price", "trouble_contact_count", "updated_at", "updated_by", "user_data", "user_id",
            "user_profile_image")

    /**
     * A boxed Integer adapter shared by every Int? property. Requesting javaObjectType rather than
     * the primitive type gives the nullable Int? adapter these properties need. The name argument
     * is only the first property that uses the adapter; the same instance serves all the others.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "adsBanned")

    /**
     * One String? adapter is reused for every text property. These include prices, coordinates and
     * timestamps, which Data keeps as strings; no number or date parsing happens in this class.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "adsBannedMessage")

    /**
     * Only ads_contact_number uses this adapter. As a Long it can hold values above Int's limit of
     * 2147483647, which a ten-digit value such as 9123456789 already exceeds.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "adsContactNumber")

    /**
     * A boxed Boolean adapter for cash, delivery, is_shortList and isShortlisted. Moshi reads
     * these with nextBoolean, so a numeric 0 or 1 under one of these keys fails instead of being
     * converted.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "cash")

    /**
     * Decodes the categories key as a single Category object, not a list, despite the plural key
     * name.
     */
    private val nullableCategoryAdapter: JsonAdapter<Category?> = moshi.adapter(Category::class.java,
            emptySet(), "categories")

    /**
     * Decodes the cities key as one Cities object, using whatever adapter Moshi has for that type.
     */
    private val nullableCitiesAdapter: JsonAdapter<Cities?> = moshi.adapter(Cities::class.java, emptySet(),
            "cities")

    /**
     * Decodes the countries key as one Countries object, using whatever adapter Moshi has for that
     * type.
     */
    private val nullableCountriesAdapter: JsonAdapter<Countries?> = moshi.adapter(Countries::class.java,
            emptySet(), "countries")

    /**
     * Decodes the nested extra_ads_data object into ExtraAdsData, using whatever adapter Moshi has
     * for that type.
     */
    private val nullableExtraAdsDataAdapter: JsonAdapter<ExtraAdsData?> =
            moshi.adapter(ExtraAdsData::class.java, emptySet(), "extraAdsData")

    /**
     * Types.newParameterizedType builds the java.util.List<Object> type, so images decodes as a
     * list whose elements come from Moshi's Object adapter. That adapter yields maps for objects,
     * nested lists for arrays, strings, booleans, and Double for every number. Callers must cast
     * the elements themselves.
     */
    private val nullableMutableListOfAnyAdapter: JsonAdapter<List<Any?>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Any::class.java),
            emptySet(), "images")

    /**
     * negative_type_ids is decoded without a fixed shape. An array becomes a List, an object a
     * Map, and a number a Double, which is why the property type is Any?.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "negativeTypeIds")

    /**
     * The profile key holds another Data object, so this adapter is fetched from Moshi for the
     * same type being adapted. A nested profile is therefore parsed recursively and can itself
     * carry a profile.
     */
    private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(),
            "profile")

    /**
     * Decodes the nested user_data object into UserData, using whatever adapter Moshi has for that
     * type.
     */
    private val nullableUserDataAdapter: JsonAdapter<UserData?> = moshi.adapter(UserData::class.java,
            emptySet(), "userData")

    @Volatile
    private var constructorRef: Constructor<Data>? = null

    public override fun fromJson(reader: JsonReader): Data {
        // Each cleared bit marks a property that was present in the JSON.
        var mask0: Int = -1
        // mask0 covers names 0 to 31, mask1 covers names 32 to 63, and mask2 covers names 64 and
        // up. Name i lives in bit i % 32 of mask number i / 32, the same layout Kotlin's
        // default-argument constructor uses for its parameters.
        var mask1: Int = -1
        var mask2: Int = -1
        reader.beginObject()
        // Every local starts as null. A key missing from the JSON leaves its local null, and for
        // such a parameter the mask bit, not this null, decides whether the constructor default or
        // the null is used.
        var adsBanned: Int? = null
        var adsBannedMessage: String? = null
        var adsContactEmail: String? = null
        var adsContactNumber: Long? = null
        var adsContent: String? = null
        var adsFeatured: Int? = null
        var adsFeaturedEnd: String? = null
        var adsMaxPrice: Int? = null
        var adsMetaDescription: String? = null
        var adsMetaKeyword: String? = null
        var adsMetaTitle: String? = null
        var adsPrice: String? = null
        var adsPromoted: Int? = null
        var adsSearch: String? = null
        var adsShortDescription: String? = null
        var adsSold: Int? = null
        var adsSoldAt: String? = null
        var adsStatus: Int? = null
        var adsTitle: String? = null
        var adsValidFrom: String? = null
        var adsValidTo: String? = null
        var adsViews: Int? = null
        var adsWhatsappNumber: String? = null
        var advertiserSlug: String? = null
        var platformVerified: Int? = null
        var ambassadorId: Int? = null
        var applyMethod: Int? = null
        var areaId: Int? = null
        var cash: Boolean? = null
        var categories: Category? = null
        var categoryId: Int? = null
        var categoryParentName: String? = null
        var categoryParentURI: String? = null
        var categoryType: Int? = null
        var categoryURI: String? = null
        var cities: Cities? = null
        var cityId: Int? = null
        var cityURI: String? = null
        var clicksChatCount: Int? = null
        var commentCount: Int? = null
        var commentsCount: Int? = null
        var countries: Countries? = null
        var countryId: Int? = null
        var createdAt: String? = null
        var createdBy: Int? = null
        var currency: Int? = null
        var deletedBy: Int? = null
        var delivery: Boolean? = null
        var endURI: String? = null
        var expireCode: String? = null
        var extraAdsData: ExtraAdsData? = null
        var featuredCalc: Int? = null
        var id: Int? = null
        var imageURI: String? = null
        var images: List<Any?>? = null
        var imagesCount: Int? = null
        var imgsMigratedS3: Int? = null
        var inElastic: Int? = null
        var inModeration: Int? = null
        var interfaceSourceId: Int? = null
        var isPositive: Int? = null
        var isShortList: Boolean? = null
        var isShortlisted: Boolean? = null
        var lastNotSoldNotif: String? = null
        var lat: String? = null
        var lng: String? = null
        var markedNegativeAt: String? = null
        var moderatorId: Int? = null
        var nameOfAnnouncer: String? = null
        var negativeComment: String? = null
        var negativeFixRemindersCount: Int? = null
        var negativeTypeId: Int? = null
        var negativeTypeIds: Any? = null
        var newUser: Int? = null
        var oldId: Int? = null
        var priceOrig: Int? = null
        var profile: Data? = null
        var reviewed: Int? = null
        var reviewerId: Int? = null
        var showNumber: Int? = null
        var totalPrice: Int? = null
        var troubleContactCount: Int? = null
        var updatedAt: String? = null
        var updatedBy: Int? = null
        var userData: UserData? = null
        var userId: Int? = null
        var userProfileImage: String? = null
        // Keys are accepted in any order. A key that appears twice is decoded twice and the later
        // value wins; its bit is already cleared, so the masks do not change. An empty object
        // skips the loop entirely and leaves all three masks at -1.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch decodes one value and then ANDs the mask with the inverse of 1 shl
                // (i % 32). For ads_banned, i = 0, so mask0 becomes -1 and 0xfffffffe, which
                // clears bit 0 only.
                0 -> {
                    adsBanned = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    adsBannedMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    adsContactEmail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // The only Long value in Data is decoded here. A mismatch between the Long
                    // class used in the constructor signature and the property's real type would
                    // break the reflective lookup.
                    adsContactNumber = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    adsContent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    adsFeatured = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    adsFeaturedEnd = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    adsMaxPrice = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    adsMetaDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    adsMetaKeyword = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    adsMetaTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    adsPrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    adsPromoted = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    adsSearch = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    adsShortDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    adsSold = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    adsSoldAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    adsStatus = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    adsTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    adsValidFrom = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    adsValidTo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    adsViews = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    adsWhatsappNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    advertiserSlug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                // The JSON key alsoug_verified, at index 24, feeds the platformVerified property.
                // The key and the property name differ, so renaming the property does not change
                // what is read. Bit 24 is cleared with 0xfeffffff.
                24 -> {
                    platformVerified = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    ambassadorId = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    applyMethod = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    areaId = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    cash = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    categories = nullableCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    categoryId = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                // Index 31 uses the top bit of mask0. 0x7fffffff already fits in an Int, so it
                // needs no toInt(). The larger constants above are Long literals, and toInt()
                // narrows them to the same 32 bits.
                31 -> {
                    categoryParentName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x7fffffff
                }
                // From index 32 the bits move to mask1 and restart at bit 0, so categoryParentURI
                // clears bit 0 of mask1.
                32 -> {
                    categoryParentURI = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    categoryType = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    categoryURI = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    cities = nullableCitiesAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    cityId = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    cityURI = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                38 -> {
                    clicksChatCount = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                39 -> {
                    commentCount = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                40 -> {
                    commentsCount = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
                41 -> {
                    countries = nullableCountriesAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                42 -> {
                    countryId = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
                43 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }
                44 -> {
                    createdBy = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffefff.toInt()
                }
                45 -> {
                    currency = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffdfff.toInt()
                }
                46 -> {
                    deletedBy = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffbfff.toInt()
                }
                47 -> {
                    delivery = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffff7fff.toInt()
                }
                48 -> {
                    endURI = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffeffff.toInt()
                }
                49 -> {
                    expireCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffdffff.toInt()
                }
                50 -> {
                    extraAdsData = nullableExtraAdsDataAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffbffff.toInt()
                }
                51 -> {
                    featuredCalc = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfff7ffff.toInt()
                }
                // id is index 52. Since 52 / 32 = 1 and 52 % 32 = 20, bit 20 of mask1 is cleared
                // with 0xffefffff.
                52 -> {
                    id = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffefffff.toInt()
                }
                53 -> {
                    imageURI = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffdfffff.toInt()
                }
                54 -> {
                    // The images array keeps whatever element shapes the JSON holds, because the
                    // list adapter above decodes each element as a plain Object.
                    images = nullableMutableListOfAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffbfffff.toInt()
                }
                55 -> {
                    imagesCount = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0xff7fffff.toInt()
                }
                56 -> {
                    imgsMigratedS3 = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfeffffff.toInt()
                }
                57 -> {
                    inElastic = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfdffffff.toInt()
                }
                58 -> {
                    inModeration = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfbffffff.toInt()
                }
                59 -> {
                    interfaceSourceId = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0xf7ffffff.toInt()
                }
                60 -> {
                    isPositive = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0xefffffff.toInt()
                }
                61 -> {
                    isShortList = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xdfffffff.toInt()
                }
                62 -> {
                    isShortlisted = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xbfffffff.toInt()
                }
                63 -> {
                    lastNotSoldNotif = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x7fffffff
                }
                // Index 64 starts mask2 at bit 0. The last branch that touches a mask is index 85,
                // user_id, which clears bit 21 with 0xffdfffff.
                64 -> {
                    lat = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffffe.toInt()
                }
                65 -> {
                    lng = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffffd.toInt()
                }
                66 -> {
                    markedNegativeAt = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffffb.toInt()
                }
                67 -> {
                    moderatorId = intAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffff7.toInt()
                }
                68 -> {
                    nameOfAnnouncer = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffffffef.toInt()
                }
                69 -> {
                    negativeComment = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffffffdf.toInt()
                }
                70 -> {
                    negativeFixRemindersCount = intAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffffffbf.toInt()
                }
                71 -> {
                    negativeTypeId = intAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffffff7f.toInt()
                }
                72 -> {
                    // The value may be an array, an object, a scalar or null. It is stored as
                    // decoded, and toJson writes it back through the same Object adapter.
                    negativeTypeIds = nullableAnyAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffeff.toInt()
                }
                73 -> {
                    newUser = intAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffdff.toInt()
                }
                74 -> {
                    oldId = intAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffbff.toInt()
                }
                75 -> {
                    priceOrig = intAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffff7ff.toInt()
                }
                76 -> {
                    // A nested Data is read here with the Data adapter from Moshi. This call
                    // returns only after the whole inner object has been consumed, so the loop
                    // resumes at the outer object's next key.
                    profile = nullableDataAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffffefff.toInt()
                }
                77 -> {
                    reviewed = intAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffffdfff.toInt()
                }
                78 -> {
                    reviewerId = intAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffffbfff.toInt()
                }
                79 -> {
                    showNumber = intAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffff7fff.toInt()
                }
                80 -> {
                    totalPrice = intAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffeffff.toInt()
                }
                81 -> {
                    troubleContactCount = intAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffdffff.toInt()
                }
                82 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffbffff.toInt()
                }
                83 -> {
                    updatedBy = intAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfff7ffff.toInt()
                }
                84 -> {
                    userData = nullableUserDataAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffefffff.toInt()
                }
                85 -> {
                    userId = intAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffdfffff.toInt()
                }
                // Index 86 assigns userProfileImage but clears no mask bit. The final check
                // expects bit 22 of mask2 to remain set.
                86 -> userProfileImage = nullableStringAdapter.fromJson(reader) 
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the reader lands on the next name or on the end of the object.
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace. This leaves the reader just past this object, so an
        // enclosing adapter, such as the one reading a parent's profile, can continue with its
        // next key.
        reader.endObject()

        // All defaulted properties were present, so the primary constructor can be used.
        if (mask0 == 0 && mask1 == 0 && mask2 == 0xffc00000.toInt()) {
            // 0xffc00000 has bits 22 to 31 set, so mask2 matches only when bits 0 to 21 (names 64
            // to 85) were all cleared. Together with mask0 and mask1 at 0, this means every name
            // from 0 through 85 appeared. In that case no defaults are needed, and the ordinary
            // constructor runs without reflection.
            return Data(
                    adsBanned = adsBanned,
                    adsBannedMessage = adsBannedMessage,
                    adsContactEmail = adsContactEmail,
                    adsContactNumber = adsContactNumber,
                    adsContent = adsContent,
                    adsFeatured = adsFeatured,
                    adsFeaturedEnd = adsFeaturedEnd,
                    adsMaxPrice = adsMaxPrice,
                    adsMetaDescription = adsMetaDescription,
                    adsMetaKeyword = adsMetaKeyword,
                    adsMetaTitle = adsMetaTitle,
                    adsPrice = adsPrice,
                    adsPromoted = adsPromoted,
                    adsSearch = adsSearch,
                    adsShortDescription = adsShortDescription,
                    adsSold = adsSold,
                    adsSoldAt = adsSoldAt,
                    adsStatus = adsStatus,
                    adsTitle = adsTitle,
                    adsValidFrom = adsValidFrom,
                    adsValidTo = adsValidTo,
                    adsViews = adsViews,
                    adsWhatsappNumber = adsWhatsappNumber,
                    advertiserSlug = advertiserSlug,
                    platformVerified = platformVerified,
                    ambassadorId = ambassadorId,
                    applyMethod = applyMethod,
                    areaId = areaId,
                    cash = cash,
                    categories = categories,
                    categoryId = categoryId,
                    categoryParentName = categoryParentName,
                    categoryParentURI = categoryParentURI,
                    categoryType = categoryType,
                    categoryURI = categoryURI,
                    cities = cities,
                    cityId = cityId,
                    cityURI = cityURI,
                    clicksChatCount = clicksChatCount,
                    commentCount = commentCount,
                    commentsCount = commentsCount,
                    countries = countries,
                    countryId = countryId,
                    createdAt = createdAt,
                    createdBy = createdBy,
                    currency = currency,
                    deletedBy = deletedBy,
                    delivery = delivery,
                    endURI = endURI,
                    expireCode = expireCode,
                    extraAdsData = extraAdsData,
                    featuredCalc = featuredCalc,
                    id = id,
                    imageURI = imageURI,
                    images = images,
                    imagesCount = imagesCount,
                    imgsMigratedS3 = imgsMigratedS3,
                    inElastic = inElastic,
                    inModeration = inModeration,
                    interfaceSourceId = interfaceSourceId,
                    isPositive = isPositive,
                    isShortList = isShortList,
                    isShortlisted = isShortlisted,
                    lastNotSoldNotif = lastNotSoldNotif,
                    lat = lat,
                    lng = lng,
                    markedNegativeAt = markedNegativeAt,
                    moderatorId = moderatorId,
                    nameOfAnnouncer = nameOfAnnouncer,
                    negativeComment = negativeComment,
                    negativeFixRemindersCount = negativeFixRemindersCount,
                    negativeTypeId = negativeTypeId,
                    negativeTypeIds = negativeTypeIds,
                    newUser = newUser,
                    oldId = oldId,
                    priceOrig = priceOrig,
                    profile = profile,
                    reviewed = reviewed,
                    reviewerId = reviewerId,
                    showNumber = showNumber,
                    totalPrice = totalPrice,
                    troubleContactCount = troubleContactCount,
                    updatedAt = updatedAt,
                    updatedBy = updatedBy,
                    userData = userData,
                    userId = userId,
                    userProfileImage =userProfileImage
                    )
        } else {
            // Any missing name leads here. Example: {"id":5,"cash":true} leaves mask0 = 0xefffffff
            // (bit 28 cleared for cash), mask1 = 0xffefffff (bit 20 cleared for id) and mask2 =
            // -1. The lookup lists every parameter's class in declaration order, then three
            // primitive int masks, then the DefaultConstructorMarker type, matching the
            // constructor Kotlin generates for default arguments. If this list drifts from Data's
            // real parameters, getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Data> = this.constructorRef ?: Data::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, String::class.java, Long::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Boolean::class.javaObjectType, Category::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                    Cities::class.java, Int::class.javaObjectType, String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Countries::class.java, Int::class.javaObjectType, String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java, String::class.java,
                    ExtraAdsData::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    String::class.java, MutableList::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    Any::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Data::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    UserData::class.java, Int::class.javaObjectType, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The arguments follow the parameter order exactly, followed by the three masks and
            // null for the marker. For each parameter that has a default, a set bit makes the
            // constructor ignore the passed value and evaluate the default instead. In the
            // example, id and cash keep 5 and true. Reflection wraps any exception thrown inside
            // Data's constructor in an InvocationTargetException.
            return localConstructor.newInstance(
                            adsBanned,
                            adsBannedMessage,
                            adsContactEmail,
                            adsContactNumber,
                            adsContent,
                            adsFeatured,
                            adsFeaturedEnd,
                            adsMaxPrice,
                            adsMetaDescription,
                            adsMetaKeyword,
                            adsMetaTitle,
                            adsPrice,
                            adsPromoted,
                            adsSearch,
                            adsShortDescription,
                            adsSold,
                            adsSoldAt,
                            adsStatus,
                            adsTitle,
                            adsValidFrom,
                            adsValidTo,
                            adsViews,
                            adsWhatsappNumber,
                            advertiserSlug,
                            platformVerified,
                            ambassadorId,
                            applyMethod,
                            areaId,
                            cash,
                            categories,
                            categoryId,
                            categoryParentName,
                            categoryParentURI,
                            categoryType,
                            categoryURI,
                            cities,
                            cityId,
                            cityURI,
                            clicksChatCount,
                            commentCount,
                            commentsCount,
                            countries,
                            countryId,
                            createdAt,
                            createdBy,
                            currency,
                            deletedBy,
                            delivery,
                            endURI,
                            expireCode,
                            extraAdsData,
                            featuredCalc,
                            id,
                            imageURI,
                            images,
                            imagesCount,
                            imgsMigratedS3,
                            inElastic,
                            inModeration,
                            interfaceSourceId,
                            isPositive,
                            isShortList,
                            isShortlisted,
                            lastNotSoldNotif,
                            lat,
                            lng,
                            markedNegativeAt,
                            moderatorId,
                            nameOfAnnouncer,
                            negativeComment,
                            negativeFixRemindersCount,
                            negativeTypeId,
                            negativeTypeIds,
                            newUser,
                            oldId,
                            priceOrig,
                            profile,
                            reviewed,
                            reviewerId,
                            showNumber,
                            totalPrice,
                            troubleContactCount,
                            updatedAt,
                            updatedBy,
                            userData,
                            userId,
                            userProfileImage,
                            mask0,
                            mask1,
                            mask2,
                            null
                    )

        }
    }

    /**
     * Writes every property, null or not, in the same order as the options list, so the output key
     * order is fixed. A null Data itself is refused with a NullPointerException, so callers that
     * may hold null must wrap the adapter with nullSafe(). Whether a null property is emitted as a
     * JSON null or dropped along with its name depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // beginObject here and endObject at the end must stay paired. If a delegate throws in
        // between, the writer is left inside an unfinished object.
        writer.beginObject()
        writer.name("ads_banned")
        intAdapter.toJson(writer, value_.adsBanned)
        writer.name("ads_banned_message")
        nullableStringAdapter.toJson(writer, value_.adsBannedMessage)
        writer.name("ads_contact_email")
        nullableStringAdapter.toJson(writer, value_.adsContactEmail)
        writer.name("ads_contact_number")
        longAdapter.toJson(writer, value_.adsContactNumber)
        writer.name("ads_content")
        nullableStringAdapter.toJson(writer, value_.adsContent)
        writer.name("ads_featured")
        intAdapter.toJson(writer, value_.adsFeatured)
        writer.name("ads_featured_end")
        nullableStringAdapter.toJson(writer, value_.adsFeaturedEnd)
        writer.name("ads_max_price")
        intAdapter.toJson(writer, value_.adsMaxPrice)
        writer.name("ads_meta_description")
        nullableStringAdapter.toJson(writer, value_.adsMetaDescription)
        writer.name("ads_meta_keyword")
        nullableStringAdapter.toJson(writer, value_.adsMetaKeyword)
        writer.name("ads_meta_title")
        nullableStringAdapter.toJson(writer, value_.adsMetaTitle)
        writer.name("ads_price")
        nullableStringAdapter.toJson(writer, value_.adsPrice)
        writer.name("ads_promoted")
        intAdapter.toJson(writer, value_.adsPromoted)
        writer.name("ads_search")
        nullableStringAdapter.toJson(writer, value_.adsSearch)
        writer.name("ads_short_description")
        nullableStringAdapter.toJson(writer, value_.adsShortDescription)
        writer.name("ads_sold")
        intAdapter.toJson(writer, value_.adsSold)
        writer.name("ads_sold_at")
        nullableStringAdapter.toJson(writer, value_.adsSoldAt)
        writer.name("ads_status")
        intAdapter.toJson(writer, value_.adsStatus)
        writer.name("ads_title")
        nullableStringAdapter.toJson(writer, value_.adsTitle)
        writer.name("ads_valid_from")
        nullableStringAdapter.toJson(writer, value_.adsValidFrom)
        writer.name("ads_valid_to")
        nullableStringAdapter.toJson(writer, value_.adsValidTo)
        writer.name("ads_views")
        intAdapter.toJson(writer, value_.adsViews)
        writer.name("ads_whatsapp_number")
        nullableStringAdapter.toJson(writer, value_.adsWhatsappNumber)
        writer.name("advertiser_slug")
        nullableStringAdapter.toJson(writer, value_.advertiserSlug)
        // The platformVerified property is written back under the alsoug_verified key, mirroring
        // index 24 in options, so a read followed by a write keeps the same key.
        writer.name("alsoug_verified")
        intAdapter.toJson(writer, value_.platformVerified)
        writer.name("ambassador_id")
        intAdapter.toJson(writer, value_.ambassadorId)
        writer.name("apply_method")
        intAdapter.toJson(writer, value_.applyMethod)
        writer.name("area_id")
        intAdapter.toJson(writer, value_.areaId)
        writer.name("cash")
        booleanAdapter.toJson(writer, value_.cash)
        writer.name("categories")
        nullableCategoryAdapter.toJson(writer, value_.categories)
        writer.name("category_id")
        intAdapter.toJson(writer, value_.categoryId)
        // These keys are written with the exact capitalisation used in options. Changing the case
        // would produce JSON that fromJson no longer recognises and would skip as unknown.
        writer.name("CategoryParentName")
        nullableStringAdapter.toJson(writer, value_.categoryParentName)
        writer.name("CategoryParentURI")
        nullableStringAdapter.toJson(writer, value_.categoryParentURI)
        writer.name("category_type")
        intAdapter.toJson(writer, value_.categoryType)
        writer.name("CategoryURI")
        nullableStringAdapter.toJson(writer, value_.categoryURI)
        writer.name("cities")
        nullableCitiesAdapter.toJson(writer, value_.cities)
        writer.name("city_id")
        intAdapter.toJson(writer, value_.cityId)
        writer.name("cityURI")
        nullableStringAdapter.toJson(writer, value_.cityURI)
        writer.name("clicks_chat_count")
        intAdapter.toJson(writer, value_.clicksChatCount)
        writer.name("comment_count")
        intAdapter.toJson(writer, value_.commentCount)
        writer.name("comments_count")
        intAdapter.toJson(writer, value_.commentsCount)
        writer.name("countries")
        nullableCountriesAdapter.toJson(writer, value_.countries)
        writer.name("country_id")
        intAdapter.toJson(writer, value_.countryId)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("created_by")
        intAdapter.toJson(writer, value_.createdBy)
        writer.name("currency")
        intAdapter.toJson(writer, value_.currency)
        writer.name("deleted_by")
        intAdapter.toJson(writer, value_.deletedBy)
        writer.name("delivery")
        booleanAdapter.toJson(writer, value_.delivery)
        writer.name("endURI")
        nullableStringAdapter.toJson(writer, value_.endURI)
        writer.name("expire_code")
        nullableStringAdapter.toJson(writer, value_.expireCode)
        writer.name("extra_ads_data")
        nullableExtraAdsDataAdapter.toJson(writer, value_.extraAdsData)
        writer.name("featured_calc")
        intAdapter.toJson(writer, value_.featuredCalc)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("imageURI")
        nullableStringAdapter.toJson(writer, value_.imageURI)
        // The list is written element by element through the Object adapter, so elements read as
        // Double come back out as JSON numbers.
        writer.name("images")
        nullableMutableListOfAnyAdapter.toJson(writer, value_.images)
        writer.name("images_count")
        intAdapter.toJson(writer, value_.imagesCount)
        writer.name("imgs_migrated_s3")
        intAdapter.toJson(writer, value_.imgsMigratedS3)
        writer.name("in_elastic")
        intAdapter.toJson(writer, value_.inElastic)
        writer.name("in_moderation")
        intAdapter.toJson(writer, value_.inModeration)
        writer.name("interface_source_id")
        intAdapter.toJson(writer, value_.interfaceSourceId)
        writer.name("is_positive")
        intAdapter.toJson(writer, value_.isPositive)
        // Two keys differing in separator and case back two separate properties, and both are
        // always written.
        writer.name("is_shortList")
        booleanAdapter.toJson(writer, value_.isShortList)
        writer.name("isShortlisted")
        booleanAdapter.toJson(writer, value_.isShortlisted)
        writer.name("last_not_sold_notif")
        nullableStringAdapter.toJson(writer, value_.lastNotSoldNotif)
        writer.name("lat")
        nullableStringAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        nullableStringAdapter.toJson(writer, value_.lng)
        writer.name("marked_negative_at")
        nullableStringAdapter.toJson(writer, value_.markedNegativeAt)
        writer.name("moderator_id")
        intAdapter.toJson(writer, value_.moderatorId)
        writer.name("name_of_announcer")
        nullableStringAdapter.toJson(writer, value_.nameOfAnnouncer)
        writer.name("negative_comment")
        nullableStringAdapter.toJson(writer, value_.negativeComment)
        writer.name("negative_fix_reminders_count")
        intAdapter.toJson(writer, value_.negativeFixRemindersCount)
        writer.name("negative_type_id")
        intAdapter.toJson(writer, value_.negativeTypeId)
        writer.name("negative_type_ids")
        nullableAnyAdapter.toJson(writer, value_.negativeTypeIds)
        writer.name("new_user")
        intAdapter.toJson(writer, value_.newUser)
        writer.name("old_id")
        intAdapter.toJson(writer, value_.oldId)
        writer.name("price_orig")
        intAdapter.toJson(writer, value_.priceOrig)
        // For a non-null profile, the Data adapter from Moshi writes a complete nested object in
        // this same format, recursing through any profile it contains.
        writer.name("profile")
        nullableDataAdapter.toJson(writer, value_.profile)
        writer.name("reviewed")
        intAdapter.toJson(writer, value_.reviewed)
        writer.name("reviewer_id")
        intAdapter.toJson(writer, value_.reviewerId)
        writer.name("show_number")
        intAdapter.toJson(writer, value_.showNumber)
        writer.name("total_price")
        intAdapter.toJson(writer, value_.totalPrice)
        writer.name("trouble_contact_count")
        intAdapter.toJson(writer, value_.troubleContactCount)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("updated_by")
        intAdapter.toJson(writer, value_.updatedBy)
        writer.name("user_data")
        nullableUserDataAdapter.toJson(writer, value_.userData)
        writer.name("user_id")
        intAdapter.toJson(writer, value_.userId)
        writer.name("user_profile_image")
        nullableStringAdapter.toJson(writer, value_.userProfileImage)
        writer.endObject()
    }

    /**
     * The capacity of 26 is the exact length of GeneratedJsonAdapter(Data): 20 characters for the
     * name, one opening parenthesis, 4 for Data and one closing parenthesis.
     */
    public override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Data").append(')') }
}
