/*
 * Converts between a JSON object and a DataX, reading and writing one fixed set of 37 keys.
 * fromJson walks the object's keys once, stores each known value in a local and clears a bit in
 * mask0 or mask1 to record that the key was seen; unknown keys are skipped. When every tracked key
 * has been seen, it calls DataX's constructor directly. Otherwise it passes the masks to a cached
 * reflective constructor, so unseen properties take their defaults. toJson writes all 37 keys in
 * the same order, so the key list, the read branches, the constructor parameter types and the
 * write calls must change together.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.shortList

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DataXJsonAdapter(moshi: Moshi) : JsonAdapter<DataX>() {
    /**
     * Key names in index order: selectName returns the position of a matched key, and that
     * position picks the branch below and, for indices 0 to 35, the mask bit. Matching is exact
     * and case-sensitive, so mixed forms like CategoryParentName, CategoryURI, cityURI and
     * imageURI must arrive spelled just so.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ads_contact_email", "ads_contact_number",
        "ads_featured", "ads_full_uri", "ads_price", "ads_short_description", "ads_title",
        "ads_uri", "ads_valid_to", "ads_views", "advert_id", "area_id", "area_name",
        "area_name_en", "category_id", "category_name", "category_name_en", "CategoryParentName",
        "category_type", "CategoryURI", "city_id", "city_name", "city_name_en", "cityURI",
        "comment_count", "comments_count", "display_name", "extra_ads_data", "id", "imageURI",
        "name_of_announcer", "price_orig", "special_client", "special_client_v2",
        "sub_category_name", "user_display_name", "user_id"
    )

    /**
     * One adapter per value type serves every property of that type, in both directions; the
     * property named here is not the only one that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "adsContactEmail"
    )
    /**
     * Reads any JSON shape into plain values, so these properties may hold a String, a Boolean, a
     * Double for a number, a List, a Map or null.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(),
        "adsContactNumber"
    )
    /**
     * Uses the boxed Int type, so a JSON null can come back as null instead of failing as a
     * primitive int adapter would.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "adsFeatured"
    )
    private val extraAdsDataAdapter: JsonAdapter<ExtraAdsData> =
        moshi.adapter(ExtraAdsData::class.java, emptySet(), "extraAdsData")
    /**
     * Uses the boxed Boolean for the same reason as intAdapter; special_client and
     * special_client_v2 share it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "specialClient"
    )

    @Volatile
    private var constructorRef: Constructor<DataX>? = null

    /**
     * Expects the reader to be at the start of a JSON object; beginObject throws on any other
     * token, including a JSON null, so a nullable DataX needs this adapter wrapped with
     * nullSafe(). A key seen twice keeps its last value, and its bit is already cleared.
     */
    override fun fromJson(reader: JsonReader): DataX {
        reader.beginObject()
        // A cleared bit marks a property that was present in the JSON; set bits take the constructor's default.
        var mask0 = -1
        // Bits 0 to 3 of mask1 continue the count for indices 32 to 35; its upper 28 bits are
        // never cleared and stay set.
        var mask1 = -1
        // Each property starts as null; a value left null here is a placeholder that the
        // defaults-aware constructor replaces whenever the matching mask bit is still set.
        var adsContactEmail: String? = null
        var adsContactNumber: Any? = null
        var adsFeatured: Int? = null
        var adsFullUri: String? = null
        var adsPrice: String? = null
        var adsShortDescription: Any? = null
        var adsTitle: String? = null
        var adsUri: String? = null
        var adsValidTo: Any? = null
        var adsViews: Int? = null
        var advertId: Int? = null
        var areaId: Int? = null
        var areaName: String? = null
        var areaNameEn: String? = null
        var categoryId: Int? = null
        var categoryName: String? = null
        var categoryNameEn: String? = null
        var categoryParentName: String? = null
        var categoryType: Int? = null
        var categoryURI: String? = null
        var cityId: Int? = null
        var cityName: String? = null
        var cityNameEn: String? = null
        var cityURI: String? = null
        var commentCount: Int? = null
        var commentsCount: Int? = null
        var displayName: String? = null
        var extraAdsData: ExtraAdsData? = null
        var id: Int? = null
        var imageURI: String? = null
        var nameOfAnnouncer: String? = null
        var priceOrig: Int? = null
        var specialClient: Boolean? = null
        var specialClientV2: Boolean? = null
        var subCategoryName: String? = null
        var userDisplayName: String? = null
        var userId: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so it is skipped explicitly
                    // before skipValue drops its value, nested objects and arrays included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    adsContactEmail = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit JSON
                    // null overrides the default instead of falling back to it.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    adsContactNumber = anyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    adsFeatured = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    adsFullUri = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    adsPrice = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    adsShortDescription = anyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    adsTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    adsUri = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    adsValidTo = anyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    adsViews = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    advertId = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    areaId = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    areaName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    areaNameEn = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    categoryId = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    categoryName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    categoryNameEn = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    categoryParentName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    categoryType = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    categoryURI = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    cityId = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    cityName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    cityNameEn = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    cityURI = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    commentCount = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    commentsCount = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    displayName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    extraAdsData = extraAdsDataAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    id = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    imageURI = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    nameOfAnnouncer = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    priceOrig = intAdapter.fromJson(reader)
                    // Bit 31 is the sign bit: (1 shl 31).inv() is 0x7fffffff, so clearing it makes
                    // mask0 non-negative and, with every other bit cleared, exactly 0.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                // From index 32 on, positions no longer fit in mask0, so the bit number restarts
                // at 0 in mask1: index 32 uses bit 0 and index 35 uses bit 3.
                32 -> {
                    specialClient = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    specialClientV2 = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    subCategoryName = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    userDisplayName = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                // user_id clears no mask bit, so its presence never affects which constructor path
                // runs; when it is absent, userId is passed as null.
                36 -> {
                    userId = intAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Fast path: mask0 == 0 means keys 0 to 31 were all seen, and 0xfffffff0 means exactly
        // bits 0 to 3 of mask1 were cleared. For example, if only user_display_name (index 35,
        // mask1 bit 3) is missing, mask1 is 0xfffffff8, the test fails and the reflective path
        // runs.
        if (mask0 == 0 && mask1 == 0xfffffff0.toInt()) {
            return DataX(
                adsContactEmail, adsContactNumber, adsFeatured, adsFullUri,
                adsPrice, adsShortDescription, adsTitle, adsUri, adsValidTo,
                adsViews, advertId, areaId, areaName, areaNameEn, categoryId,
                categoryName, categoryNameEn, categoryParentName, categoryType,
                categoryURI, cityId, cityName, cityNameEn, cityURI, commentCount,
                commentsCount, displayName, extraAdsData, id, imageURI,
                nameOfAnnouncer, priceOrig, specialClient, specialClientV2,
                subCategoryName, userDisplayName, userId
            )
        }

        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // The parameter types must match Kotlin's defaults-aware constructor: the 37 property
            // types in declaration order, then one Int mask per 32 parameters and the
            // DefaultConstructorMarker class from Moshi's Util. A mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            constructorRef = DataX::class.java.getDeclaredConstructor(
                String::class.java, Any::class.java, Int::class.javaObjectType,
                String::class.java, String::class.java, Any::class.java, String::class.java,
                String::class.java, Any::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                String::class.java, Int::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType,
                String::class.java, Int::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, ExtraAdsData::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java,
                Int::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, String::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            // Storing the constructor after the lookup lets later calls reuse it; the local copy
            // avoids rereading the volatile field.
            this.constructorRef = constructorRef
        }
        // Set mask bits tell the constructor to use each matching property's default and ignore
        // the null placeholder passed for it; the final null fills the marker slot. For example,
        // if only ads_featured is missing, mask0 is 4, so bit 2 selects adsFeatured's default.
        return constructorRef.newInstance(
            adsContactEmail, adsContactNumber, adsFeatured, adsFullUri, adsPrice,
            adsShortDescription, adsTitle, adsUri, adsValidTo, adsViews, advertId, areaId,
            areaName, areaNameEn, categoryId, categoryName, categoryNameEn, categoryParentName,
            categoryType, categoryURI, cityId, cityName, cityNameEn, cityURI, commentCount,
            commentsCount, displayName, extraAdsData, id, imageURI, nameOfAnnouncer, priceOrig,
            specialClient, specialClientV2, subCategoryName, userDisplayName, userId,
            mask0, mask1, null
        )
    }

    override fun toJson(writer: JsonWriter, value: DataX?) {
        // Rejects a null DataX outright; nullable properties inside it are handled by the per-type
        // adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key in the read order. Each adapter writes a null property as a JSON null,
        // which Moshi's JsonWriter drops along with its name unless serializeNulls is on, so null
        // properties are left out by default.
        writer.beginObject()
        writer.name("ads_contact_email")
        stringAdapter.toJson(writer, value.adsContactEmail)
        writer.name("ads_contact_number")
        anyAdapter.toJson(writer, value.adsContactNumber)
        writer.name("ads_featured")
        intAdapter.toJson(writer, value.adsFeatured)
        writer.name("ads_full_uri")
        stringAdapter.toJson(writer, value.adsFullUri)
        writer.name("ads_price")
        stringAdapter.toJson(writer, value.adsPrice)
        writer.name("ads_short_description")
        anyAdapter.toJson(writer, value.adsShortDescription)
        writer.name("ads_title")
        stringAdapter.toJson(writer, value.adsTitle)
        writer.name("ads_uri")
        stringAdapter.toJson(writer, value.adsUri)
        writer.name("ads_valid_to")
        anyAdapter.toJson(writer, value.adsValidTo)
        writer.name("ads_views")
        intAdapter.toJson(writer, value.adsViews)
        writer.name("advert_id")
        intAdapter.toJson(writer, value.advertId)
        writer.name("area_id")
        intAdapter.toJson(writer, value.areaId)
        writer.name("area_name")
        stringAdapter.toJson(writer, value.areaName)
        writer.name("area_name_en")
        stringAdapter.toJson(writer, value.areaNameEn)
        writer.name("category_id")
        intAdapter.toJson(writer, value.categoryId)
        writer.name("category_name")
        stringAdapter.toJson(writer, value.categoryName)
        writer.name("category_name_en")
        stringAdapter.toJson(writer, value.categoryNameEn)
        writer.name("CategoryParentName")
        stringAdapter.toJson(writer, value.categoryParentName)
        writer.name("category_type")
        intAdapter.toJson(writer, value.categoryType)
        writer.name("CategoryURI")
        stringAdapter.toJson(writer, value.categoryURI)
        writer.name("city_id")
        intAdapter.toJson(writer, value.cityId)
        writer.name("city_name")
        stringAdapter.toJson(writer, value.cityName)
        writer.name("city_name_en")
        stringAdapter.toJson(writer, value.cityNameEn)
        writer.name("cityURI")
        stringAdapter.toJson(writer, value.cityURI)
        writer.name("comment_count")
        intAdapter.toJson(writer, value.commentCount)
        writer.name("comments_count")
        intAdapter.toJson(writer, value.commentsCount)
        writer.name("display_name")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("extra_ads_data")
        extraAdsDataAdapter.toJson(writer, value.extraAdsData)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("imageURI")
        stringAdapter.toJson(writer, value.imageURI)
        writer.name("name_of_announcer")
        stringAdapter.toJson(writer, value.nameOfAnnouncer)
        writer.name("price_orig")
        intAdapter.toJson(writer, value.priceOrig)
        writer.name("special_client")
        booleanAdapter.toJson(writer, value.specialClient)
        writer.name("special_client_v2")
        booleanAdapter.toJson(writer, value.specialClientV2)
        writer.name("sub_category_name")
        stringAdapter.toJson(writer, value.subCategoryName)
        writer.name("user_display_name")
        stringAdapter.toJson(writer, value.userDisplayName)
        // user_id is written like the other keys, so a DataX written here and read back keeps its
        // userId.
        writer.name("user_id")
        intAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    /**
     * Gives the adapter's string form, naming the type it handles.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "DataX" + ")"
    }
}
