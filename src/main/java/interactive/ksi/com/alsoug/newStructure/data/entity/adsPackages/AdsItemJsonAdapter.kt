/*
 * Converts ad records between JSON objects and AdsItem instances using Moshi, with 58 fixed JSON
 * keys each matched to one constructor parameter. Reading walks the object once, stores each
 * recognised value in a local variable and clears one bit in one of two masks for each key it
 * sees. If every key was seen, the constructor is called directly. Otherwise a reflected
 * constructor that takes the two masks is called, so missing parameters can take their declared
 * defaults. Writing emits the same 58 keys in the same order, using the same delegate adapters.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.adsPackages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.Data
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The moshi instance is used only while the fields initialise, to look up delegate adapters; after
 * that the adapter keeps no per-read state except the cached constructor.
 */
internal class AdsItemJsonAdapter(moshi: Moshi) : JsonAdapter<AdsItem>() {
    /**
     * The position of each name in this list is the index that selectName returns in fromJson, so
     * the when branches depend on this order. Inserting or reordering a name shifts every later
     * index and also shifts its mask bit. Index 0 is "alsoug_verified" and index 57 is
     * "in_elastic".
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("alsoug_verified", "ads_whatsapp_number", "ads_views", "ads_pricess",
                "endURI", "ads_title", "ambassador_id", "area_id", "ads_contact_number", "new_user",
                "ads_status", "name_of_announcer", "reviewed", "id", "ads_valid_to", "cash", "images",
                "cities", "profile", "imgs_migrated_s3", "created_by", "contacts_count", "user_id",
                "clicks_chat_count", "ads_content", "ads_price", "comments_count", "ads_search",
                "updated_by", "old_id", "ads_max_price", "country_id", "city_id", "in_moderation",
                "ads_contact_email", "created_at", "extra_ads_data", "apply_method", "city_name",
                "imageURI", "expired", "category_id", "ads_valid_from", "updated_at",
                "ads_valid_from_formatted", "currency", "categories", "trouble_contact_count",
                "delivery", "ads_promoted", "ads_banned", "ads_featured", "ads_sold", "featured_calc",
                "ads_featured_end", "show_number", "interface_source_id", "in_elastic")

    /**
     * One boxed-Int adapter serves every Int property. The boxed type lets a JSON null read as
     * null. The last argument only labels the lookup in Moshi's error reports, so reusing
     * "alsougVerified" for other fields changes nothing.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "alsougVerified")

    /**
     * Shared by every String property. Like the Int adapter, it reads a JSON null as null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "adsWhatsappNumber")

    /**
     * Built from a parameterized List<ImagesItem> type so that Moshi resolves the element adapter
     * for ImagesItem rather than reading untyped elements.
     */
    private val imagesListAdapter: JsonAdapter<List<ImagesItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ImagesItem::class.java),
            emptySet(), "images")

    private val citiesAdapter: JsonAdapter<Cities?> = moshi.adapter(Cities::class.java, emptySet(), "cities")

    /**
     * Data comes from the profile package. Moshi looks it up like any other class by its own
     * adapter.
     */
    private val profileAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(), "profile")

    private val extraAdsDataAdapter: JsonAdapter<ExtraAdsData?> =
            moshi.adapter(ExtraAdsData::class.java, emptySet(), "extraAdsData")

    /**
     * Only "expired" uses this adapter. A JSON number such as 0 or 1 in that slot makes Moshi's
     * boolean reading throw instead of converting the number.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "expired")

    private val categoriesAdapter: JsonAdapter<Categories?> =
            moshi.adapter(Categories::class.java, emptySet(), "categories")

    /**
     * The Any adapter gives "ads_featured_end" Moshi's untyped handling: objects become maps,
     * arrays become lists, and numbers are read as Double.
     */
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "adsFeaturedEnd")

    @Volatile
    private var constructorRef: Constructor<AdsItem>? = null

    /**
     * The 29-character capacity is exactly the length of the string built below, so the builder
     * never grows.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("AdsItem").append(')')
    }

    /**
     * Reads one JSON object and returns a fully built AdsItem. A non-object token makes
     * beginObject throw. Any failure in a delegate adapter ends the read with that exception, and
     * no partial item is returned.
     */
    override fun fromJson(reader: JsonReader): AdsItem {
        // Every local starts as null, so a key that never appears leaves null here. Its mask bit
        // is also still set, which lets the constructor use a default instead.
        var alsougVerified: Int? = null
        var adsWhatsappNumber: String? = null
        var adsViews: Int? = null
        var adsPricess: String? = null
        var endURI: String? = null
        var adsTitle: String? = null
        var ambassadorId: Int? = null
        var areaId: Int? = null
        var adsContactNumber: String? = null
        var newUser: Int? = null
        var adsStatus: Int? = null
        var nameOfAnnouncer: String? = null
        var reviewed: Int? = null
        var id: Int? = null
        var adsValidTo: String? = null
        var cash: Int? = null
        var images: List<ImagesItem>? = null
        var cities: Cities? = null
        var profile: Data? = null
        var imgsMigratedS3: Int? = null
        var createdBy: Int? = null
        var contactsCount: Int? = null
        var userId: Int? = null
        var clicksChatCount: Int? = null
        var adsContent: String? = null
        var adsPrice: String? = null
        var commentsCount: Int? = null
        var adsSearch: String? = null
        var updatedBy: Int? = null
        var oldId: Int? = null
        var adsMaxPrice: String? = null
        var countryId: Int? = null
        var cityId: Int? = null
        var inModeration: Int? = null
        var adsContactEmail: String? = null
        var createdAt: String? = null
        var extraAdsData: ExtraAdsData? = null
        var applyMethod: Int? = null
        var cityName: String? = null
        var imageURI: String? = null
        var expired: Boolean? = null
        var categoryId: Int? = null
        var adsValidFrom: String? = null
        var updatedAt: String? = null
        var adsValidFromFormatted: String? = null
        var currency: Int? = null
        var categories: Categories? = null
        var troubleContactCount: Int? = null
        var delivery: Int? = null
        var adsPromoted: Int? = null
        var adsBanned: Int? = null
        var adsFeatured: Int? = null
        var adsSold: Int? = null
        var featuredCalc: Int? = null
        var adsFeaturedEnd: Any? = null
        var showNumber: Int? = null
        var interfaceSourceId: Int? = null
        var inElastic: Int? = null
        // Both masks start as all ones (-1). Index i from 0 to 31 clears bit i of mask0, and index
        // i from 32 to 57 clears bit i-32 of mask1. A set bit therefore means the key was absent.
        var mask0 = -1
        var mask1 = -1
        // The loop below consumes only name/value pairs, so the object must be opened first and
        // closed after hasNext returns false.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a name not in the list.
            // Names are matched exactly, so "endURI" and "imageURI" keep their mixed case.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // key. Unknown keys therefore never fail the read and never touch a mask.
                    reader.skipValue()
                }
                0 -> {
                    // A key present with an explicit null still clears its bit, so the constructor
                    // receives null rather than the default. A key that appears twice keeps the
                    // later value, and the bit is simply cleared again.
                    alsougVerified = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    adsWhatsappNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    adsViews = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    adsPricess = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    endURI = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    adsTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    ambassadorId = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    areaId = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    adsContactNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    newUser = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    adsStatus = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    nameOfAnnouncer = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    reviewed = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    // The JSON key "id" is stored in the local id and later passed to the property
                    // named itemId.
                    id = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    adsValidTo = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    cash = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    images = imagesListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    cities = citiesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    profile = profileAdapter.fromJson(reader)
                    // 0xfffbffff is 0x00040000.inv(), which clears bit 18 for index 18. From here
                    // on the complements are written out as literals, and toInt() turns the values
                    // above Int.MAX_VALUE back into negative Ints with the same bits.
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    imgsMigratedS3 = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    createdBy = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    contactsCount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    userId = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    clicksChatCount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    adsContent = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    adsPrice = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    commentsCount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    adsSearch = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    updatedBy = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    oldId = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    adsMaxPrice = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    countryId = intAdapter.fromJson(reader)
                    // 0x7fffffff clears bit 31, the sign bit, for index 31. After this mask0 is
                    // exhausted, and later indexes use mask1.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    cityId = intAdapter.fromJson(reader)
                    // Index 32 maps to bit 0 of mask1, so the bit number here is the index minus
                    // 32.
                    mask1 = mask1 and 0x00000001.inv()
                }
                33 -> {
                    inModeration = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000002.inv()
                }
                34 -> {
                    adsContactEmail = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000004.inv()
                }
                35 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000008.inv()
                }
                36 -> {
                    extraAdsData = extraAdsDataAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000010.inv()
                }
                37 -> {
                    applyMethod = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000020.inv()
                }
                38 -> {
                    cityName = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000040.inv()
                }
                39 -> {
                    imageURI = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000080.inv()
                }
                40 -> {
                    // This is the only property read as a Boolean. It is stored boxed, so a JSON
                    // null is kept as null.
                    expired = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000100.inv()
                }
                41 -> {
                    categoryId = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000200.inv()
                }
                42 -> {
                    adsValidFrom = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000400.inv()
                }
                43 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000800.inv()
                }
                44 -> {
                    adsValidFromFormatted = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00001000.inv()
                }
                45 -> {
                    currency = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00002000.inv()
                }
                46 -> {
                    categories = categoriesAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00004000.inv()
                }
                47 -> {
                    troubleContactCount = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00008000.inv()
                }
                48 -> {
                    delivery = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00010000.inv()
                }
                49 -> {
                    adsPromoted = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00020000.inv()
                }
                50 -> {
                    adsBanned = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffbffff.toInt()
                }
                51 -> {
                    adsFeatured = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfff7ffff.toInt()
                }
                52 -> {
                    adsSold = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffefffff.toInt()
                }
                53 -> {
                    featuredCalc = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffdfffff.toInt()
                }
                54 -> {
                    // The stored value keeps whatever untyped shape the Any adapter produced, for
                    // example a String or a Map.
                    adsFeaturedEnd = anyAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffbfffff.toInt()
                }
                55 -> {
                    showNumber = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0xff7fffff.toInt()
                }
                56 -> {
                    interfaceSourceId = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfeffffff.toInt()
                }
                57 -> {
                    inElastic = intAdapter.fromJson(reader)
                    // Index 57 is the last key and clears bit 25 of mask1. Bits 26 to 31 are never
                    // cleared, which is why the check after the loop expects them to remain set.
                    mask1 = mask1 and 0xfdffffff.toInt()
                }
            }
        }
        // endObject requires the reader to be at the closing brace. The loop has already consumed
        // or skipped every pair, so this succeeds for a well-formed object.
        reader.endObject()
        // All 58 keys were seen only when mask0 is 0 and mask1 has just its top six bits left
        // (0xfc000000). For example, if "city_name" (index 38, bit 6 of mask1) is missing, mask1
        // is 0xfc000040 and the reflective path runs instead. An empty object leaves both masks at
        // -1.
        if (mask0 == 0 && mask1 == 0xfc000000.toInt()) {
            // With every key present, no default is needed, so the primary constructor is called
            // directly with named arguments and no reflection.
            return AdsItem(
                alsougVerified = alsougVerified,
                adsWhatsappNumber = adsWhatsappNumber,
                adsViews = adsViews,
                adsPricess = adsPricess,
                endURI = endURI,
                adsTitle = adsTitle,
                ambassadorId = ambassadorId,
                areaId = areaId,
                adsContactNumber = adsContactNumber,
                newUser = newUser,
                adsStatus = adsStatus,
                nameOfAnnouncer = nameOfAnnouncer,
                reviewed = reviewed,
                itemId = id,
                adsValidTo = adsValidTo,
                cash = cash,
                images = images,
                cities = cities,
                profile = profile,
                imgsMigratedS3 = imgsMigratedS3,
                createdBy = createdBy,
                contactsCount = contactsCount,
                userId = userId,
                clicksChatCount = clicksChatCount,
                adsContent = adsContent,
                adsPrice = adsPrice,
                commentsCount = commentsCount,
                adsSearch = adsSearch,
                updatedBy = updatedBy,
                oldId = oldId,
                adsMaxPrice = adsMaxPrice,
                countryId = countryId,
                cityId = cityId,
                inModeration = inModeration,
                adsContactEmail = adsContactEmail,
                createdAt = createdAt,
                extraAdsData = extraAdsData,
                applyMethod = applyMethod,
                cityName = cityName,
                imageURI = imageURI,
                expired = expired,
                categoryId = categoryId,
                adsValidFrom = adsValidFrom,
                updatedAt = updatedAt,
                adsValidFromFormatted = adsValidFromFormatted,
                currency = currency,
                categories = categories,
                troubleContactCount = troubleContactCount,
                delivery = delivery,
                adsPromoted = adsPromoted,
                adsBanned = adsBanned,
                adsFeatured = adsFeatured,
                adsSold = adsSold,
                featuredCalc = featuredCalc,
                adsFeaturedEnd = adsFeaturedEnd,
                showNumber = showNumber,
                interfaceSourceId = interfaceSourceId,
                inElastic = inElastic
            )
        } else {
            // The lookup signature must list every primary-constructor parameter in declaration
            // order and with matching types. Nullable Ints are boxed (javaObjectType), images uses
            // the raw List class, and then come two primitive int masks and the
            // DefaultConstructorMarker. A mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                    AdsItem::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                            String::class.java, Int::class.javaObjectType,
                            String::class.java, String::class.java,
                            String::class.java, Int::class.javaObjectType,
                            Int::class.javaObjectType, String::class.java,
                            Int::class.javaObjectType, Int::class.javaObjectType,
                            String::class.java, Int::class.javaObjectType,
                            Int::class.javaObjectType, String::class.java,
                            Int::class.javaObjectType, List::class.java,
                            Cities::class.java, Data::class.java, Int::class.javaObjectType,
                            Int::class.javaObjectType, Int::class.javaObjectType,
                            Int::class.javaObjectType, Int::class.javaObjectType,
                            String::class.java, String::class.java,
                            Int::class.javaObjectType, String::class.java,
                            Int::class.javaObjectType, Int::class.javaObjectType,
                            String::class.java, Int::class.javaObjectType,
                            Int::class.javaObjectType, Int::class.javaObjectType,
                            String::class.java, String::class.java,
                            ExtraAdsData::class.java, Int::class.javaObjectType,
                            String::class.java, String::class.java,
                            Boolean::class.javaObjectType, Int::class.javaObjectType,
                            String::class.java, String::class.java,
                            String::class.java, Int::class.javaObjectType,
                            Categories::class.java, Int::class.javaObjectType,
                            Int::class.javaObjectType, Int::class.javaObjectType,
                            Int::class.javaObjectType, Int::class.javaObjectType,
                            Int::class.javaObjectType, Int::class.javaObjectType,
                            Any::class.java, Int::class.javaObjectType,
                            Int::class.javaObjectType, Int::class.javaObjectType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java).also {
                    // The constructor found here is stored for later calls, so only the first read
                    // that misses a key pays for the reflective search.
                    constructorRef = it
                }
            // Arguments follow the same order as the lookup signature. In the masks, a set bit
            // tells the constructor to use that parameter's declared default in place of the
            // passed null, and a cleared bit keeps the value read from JSON. The marker argument
            // is passed as null.
            return localConstructor.newInstance(
                alsougVerified,
                adsWhatsappNumber,
                adsViews,
                adsPricess,
                endURI,
                adsTitle,
                ambassadorId,
                areaId,
                adsContactNumber,
                newUser,
                adsStatus,
                nameOfAnnouncer,
                reviewed,
                id,
                adsValidTo,
                cash,
                images,
                cities,
                profile,
                imgsMigratedS3,
                createdBy,
                contactsCount,
                userId,
                clicksChatCount,
                adsContent,
                adsPrice,
                commentsCount,
                adsSearch,
                updatedBy,
                oldId,
                adsMaxPrice,
                countryId,
                cityId,
                inModeration,
                adsContactEmail,
                createdAt,
                extraAdsData,
                applyMethod,
                cityName,
                imageURI,
                expired,
                categoryId,
                adsValidFrom,
                updatedAt,
                adsValidFromFormatted,
                currency,
                categories,
                troubleContactCount,
                delivery,
                adsPromoted,
                adsBanned,
                adsFeatured,
                adsSold,
                featuredCalc,
                adsFeaturedEnd,
                showNumber,
                interfaceSourceId,
                inElastic,
                mask0,
                mask1,
                null
            )
        }
    }

    /**
     * Writes one AdsItem as a JSON object with all 58 keys in the same order as options. Reading
     * that output back therefore clears every mask bit and takes the direct-constructor path,
     * provided the writer keeps null values.
     */
    override fun toJson(writer: JsonWriter, value_: AdsItem?) {
        // This adapter does not accept a null item. Callers that need a null at the top level must
        // wrap the adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Every property is written even when it is null. Whether a null becomes "key": null or is
        // dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("alsoug_verified")
        intAdapter.toJson(writer, value_.alsougVerified)
        writer.name("ads_whatsapp_number")
        stringAdapter.toJson(writer, value_.adsWhatsappNumber)
        writer.name("ads_views")
        intAdapter.toJson(writer, value_.adsViews)
        writer.name("ads_pricess")
        stringAdapter.toJson(writer, value_.adsPricess)
        writer.name("endURI")
        stringAdapter.toJson(writer, value_.endURI)
        writer.name("ads_title")
        stringAdapter.toJson(writer, value_.adsTitle)
        writer.name("ambassador_id")
        intAdapter.toJson(writer, value_.ambassadorId)
        writer.name("area_id")
        intAdapter.toJson(writer, value_.areaId)
        writer.name("ads_contact_number")
        stringAdapter.toJson(writer, value_.adsContactNumber)
        writer.name("new_user")
        intAdapter.toJson(writer, value_.newUser)
        writer.name("ads_status")
        intAdapter.toJson(writer, value_.adsStatus)
        writer.name("name_of_announcer")
        stringAdapter.toJson(writer, value_.nameOfAnnouncer)
        writer.name("reviewed")
        intAdapter.toJson(writer, value_.reviewed)
        // itemId is written under "id", mirroring how fromJson maps that key, so the JSON name
        // round-trips.
        writer.name("id")
        intAdapter.toJson(writer, value_.itemId)
        writer.name("ads_valid_to")
        stringAdapter.toJson(writer, value_.adsValidTo)
        writer.name("cash")
        intAdapter.toJson(writer, value_.cash)
        writer.name("images")
        imagesListAdapter.toJson(writer, value_.images)
        writer.name("cities")
        citiesAdapter.toJson(writer, value_.cities)
        writer.name("profile")
        profileAdapter.toJson(writer, value_.profile)
        writer.name("imgs_migrated_s3")
        intAdapter.toJson(writer, value_.imgsMigratedS3)
        writer.name("created_by")
        intAdapter.toJson(writer, value_.createdBy)
        writer.name("contacts_count")
        intAdapter.toJson(writer, value_.contactsCount)
        writer.name("user_id")
        intAdapter.toJson(writer, value_.userId)
        writer.name("clicks_chat_count")
        intAdapter.toJson(writer, value_.clicksChatCount)
        writer.name("ads_content")
        stringAdapter.toJson(writer, value_.adsContent)
        writer.name("ads_price")
        stringAdapter.toJson(writer, value_.adsPrice)
        writer.name("comments_count")
        intAdapter.toJson(writer, value_.commentsCount)
        writer.name("ads_search")
        stringAdapter.toJson(writer, value_.adsSearch)
        writer.name("updated_by")
        intAdapter.toJson(writer, value_.updatedBy)
        writer.name("old_id")
        intAdapter.toJson(writer, value_.oldId)
        writer.name("ads_max_price")
        stringAdapter.toJson(writer, value_.adsMaxPrice)
        writer.name("country_id")
        intAdapter.toJson(writer, value_.countryId)
        writer.name("city_id")
        intAdapter.toJson(writer, value_.cityId)
        writer.name("in_moderation")
        intAdapter.toJson(writer, value_.inModeration)
        writer.name("ads_contact_email")
        stringAdapter.toJson(writer, value_.adsContactEmail)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("extra_ads_data")
        extraAdsDataAdapter.toJson(writer, value_.extraAdsData)
        writer.name("apply_method")
        intAdapter.toJson(writer, value_.applyMethod)
        writer.name("city_name")
        stringAdapter.toJson(writer, value_.cityName)
        writer.name("imageURI")
        stringAdapter.toJson(writer, value_.imageURI)
        writer.name("expired")
        // The value is written as a JSON boolean, not as 0 or 1, which matches what the boolean
        // adapter accepts when reading it back.
        booleanAdapter.toJson(writer, value_.expired)
        writer.name("category_id")
        intAdapter.toJson(writer, value_.categoryId)
        writer.name("ads_valid_from")
        stringAdapter.toJson(writer, value_.adsValidFrom)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("ads_valid_from_formatted")
        stringAdapter.toJson(writer, value_.adsValidFromFormatted)
        writer.name("currency")
        intAdapter.toJson(writer, value_.currency)
        writer.name("categories")
        categoriesAdapter.toJson(writer, value_.categories)
        writer.name("trouble_contact_count")
        intAdapter.toJson(writer, value_.troubleContactCount)
        writer.name("delivery")
        intAdapter.toJson(writer, value_.delivery)
        writer.name("ads_promoted")
        intAdapter.toJson(writer, value_.adsPromoted)
        writer.name("ads_banned")
        intAdapter.toJson(writer, value_.adsBanned)
        writer.name("ads_featured")
        intAdapter.toJson(writer, value_.adsFeatured)
        writer.name("ads_sold")
        intAdapter.toJson(writer, value_.adsSold)
        writer.name("featured_calc")
        intAdapter.toJson(writer, value_.featuredCalc)
        writer.name("ads_featured_end")
        // Whatever value is held here is written through Moshi's untyped adapter, which picks a
        // writer by the value's runtime class.
        anyAdapter.toJson(writer, value_.adsFeaturedEnd)
        writer.name("show_number")
        intAdapter.toJson(writer, value_.showNumber)
        writer.name("interface_source_id")
        intAdapter.toJson(writer, value_.interfaceSourceId)
        writer.name("in_elastic")
        intAdapter.toJson(writer, value_.inElastic)
        // endObject closes the object opened above. Any adapter that throws partway through leaves
        // the writer with an unclosed object.
        writer.endObject()
    }
}
