/*
 * Converts AdX objects to and from JSON objects whose keys are mostly snake_case. One Moshi
 * adapter per value type is shared by every property of that type. Reading matches each key by its
 * position in a fixed name list, stores the value in a local, and clears that position's bit in
 * one of two 32-bit masks; keys outside the list are skipped. If every listed key was seen, AdX is
 * built with its ordinary constructor; otherwise a cached reflective constructor receives the
 * masks, so missing properties take their declared defaults. Writing emits every listed key in the
 * same order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.Data
import java.lang.reflect.Constructor

/**
 * Moshi adapter class for AdX, mapping the snake_case JSON field names to the Kotlin properties.
 */
class AdXJsonAdapter(moshi: Moshi) : JsonAdapter<AdX>() {

    // Cached synthetic constructor that fills in default values for absent properties
    @Volatile
    private var constructorRef: Constructor<AdX>? = null
    
    // Standard property adapters
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    /**
     * Like intAdapter above, each adapter here serves all properties of its value type, so this
     * one String adapter reads and writes every String property. The name given as the last
     * argument is just one of those properties, and the other properties reuse the adapter
     * unchanged.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userFirstName")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isShortList")
    private val dataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(), "profile")
    private val categoryAdapter: JsonAdapter<Category?> = moshi.adapter(Category::class.java, emptySet(), "categories")
    
    // Options for name reading, with the original JSON field names
    private val options = JsonReader.Options.of(
        "id",
        "advert_id",
        "user_first_name", 
        "user_last_name",
        "category_name",
        "category_name_en",
        "category_slug",
        "sub_category_name",
        "sub_category_name_en",
        "sub_category_slug",
        "country_name",
        "country_name_en",
        "country_slug",
        "city_name",
        "city_name_en",
        "city_slug",
        "area_name",
        "area_name_en",
        "area_slug",
        "ads_title",
        "ads_content",
        "ads_price",
        "ads_max_price",
        "ads_valid_from",
        "ads_valid_from_typed",
        "ads_valid_to",
        "ads_valid_to_typed",
        "ads_banned_message",
        "ads_featured_end",
        "ads_whatsapp_number",
        "ads_contact_email",
        "name_of_announcer",
        "display_name",
        "ads_contact_number",
        "ads_sold_at",
        "imageURI",
        "is_shortList",
        "isShortlisted",
        "advertiser_slug",
        "special_client_v2",
        "user_profile_image",
        "profile",
        "categories",
        "ads_featured",
        "images_count",
        "advert_user_id",
        "user_id"
    )
    
    /**
     * selectName returns a key's index in options, so the order of names in options, the when
     * branches below and the bit assigned to each property must all stay aligned. Adding a
     * property means appending to options, adding a branch with the next free bit, and extending
     * both constructor paths in the same order.
     */
    override fun fromJson(reader: JsonReader): AdX? {
        // Each set bit marks a property not present in the JSON, which then takes its default value
        var mask0 = -1
        // Both masks start with every bit set. Options indices 0 to 31 use mask0 bits 0 to 31, and
        // indices 32 to 46 use mask1 bits 0 to 14, so the upper 17 bits of mask1 stay set whatever
        // the input holds.
        var mask1 = -1

        // Initialize properties that we'll collect values for
        var id: Int? = null
        // Every local starts as null. A key that is present with a JSON null value still clears
        // its bit, so an explicit null replaces the property's default instead of falling back to
        // it.
        var advertId: Int? = null
        var userFirstName: String? = null
        var userLastName: String? = null
        var categoryName: String? = null
        var categoryNameEn: String? = null
        var categorySlug: String? = null
        var subCategoryName: String? = null
        var subCategoryNameEn: String? = null
        var subCategorySlug: String? = null
        var countryName: String? = null
        var countryNameEn: String? = null
        var countrySlug: String? = null
        var cityName: String? = null
        var cityNameEn: String? = null
        var citySlug: String? = null
        var areaName: String? = null
        var areaNameEn: String? = null
        var areaSlug: String? = null
        var adsTitle: String? = null
        var adsContent: String? = null
        var adsPrice: String? = null
        var adsMaxPrice: String? = null
        var adsValidFrom: String? = null
        var adsValidFromTyped: String? = null
        var adsValidTo: String? = null
        var adsValidToTyped: String? = null
        var adsBannedMessage: String? = null
        var adsFeaturedEnd: String? = null
        var adsWhatsappNumber: String? = null
        var adsContactEmail: String? = null
        var nameOfAnnouncer: String? = null
        var displayName: String? = null
        var adsContactNumber: String? = null
        var adsSoldAt: String? = null
        var imageUri: String? = null
        var isShortList: Boolean? = null
        var isShortlisted: Boolean? = null
        var advertiserSlug: String? = null
        var specialClientV2: Boolean? = null
        var userProfileImage: String? = null
        var profile: Data? = null
        var categories: Category? = null
        var adsFeatured: Int? = null
        var imagesCount: Int? = null
        var advertUserId: Int? = null
        var userId: Int? = null
        
        // Start reading JSON
        reader.beginObject()
        // Keys are handled in whatever order the JSON gives them. A key that appears twice
        // overwrites the earlier value, and clearing its bit a second time changes nothing.
        while (reader.hasNext()) {
            // An index from 0 to 46 names a known key; -1 means the name matched nothing in
            // options.
            when (reader.selectName(options)) {
                // Example: reading "id" when mask0 is -1 computes -1 and ~1, giving -2
                // (0xFFFFFFFE), which marks bit 0 as present.
                0 -> { id = intAdapter.fromJson(reader); mask0 = mask0 and (1 shl 0).inv() }
                1 -> { advertId = intAdapter.fromJson(reader); mask0 = mask0 and (1 shl 1).inv() }
                2 -> { userFirstName = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 2).inv() }
                3 -> { userLastName = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 3).inv() }
                4 -> { categoryName = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 4).inv() }
                5 -> { categoryNameEn = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 5).inv() }
                6 -> { categorySlug = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 6).inv() }
                7 -> { subCategoryName = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 7).inv() }
                8 -> { subCategoryNameEn = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 8).inv() }
                9 -> { subCategorySlug = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 9).inv() }
                10 -> { countryName = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 10).inv() }
                11 -> { countryNameEn = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 11).inv() }
                12 -> { countrySlug = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 12).inv() }
                13 -> { cityName = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 13).inv() }
                14 -> { cityNameEn = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 14).inv() }
                15 -> { citySlug = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 15).inv() }
                16 -> { areaName = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 16).inv() }
                17 -> { areaNameEn = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 17).inv() }
                18 -> { areaSlug = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 18).inv() }
                19 -> { adsTitle = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 19).inv() }
                20 -> { adsContent = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 20).inv() }
                21 -> { adsPrice = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 21).inv() }
                22 -> { adsMaxPrice = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 22).inv() }
                23 -> { adsValidFrom = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 23).inv() }
                24 -> { adsValidFromTyped = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 24).inv() }
                25 -> { adsValidTo = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 25).inv() }
                26 -> { adsValidToTyped = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 26).inv() }
                27 -> { adsBannedMessage = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 27).inv() }
                28 -> { adsFeaturedEnd = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 28).inv() }
                29 -> { adsWhatsappNumber = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 29).inv() }
                30 -> { adsContactEmail = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 30).inv() }
                // Bit 31 is the sign bit of mask0. Clearing it from -1 gives 0x7FFFFFFF, and once
                // all 32 bits are cleared mask0 is 0.
                31 -> { nameOfAnnouncer = stringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 31).inv() }
                // From index 32 on, bits are counted again from 0, but in mask1: options index n
                // uses mask1 bit n - 32.
                32 -> { displayName = stringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 0).inv() }
                33 -> { adsContactNumber = stringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 1).inv() }
                34 -> { adsSoldAt = stringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 2).inv() }
                35 -> { imageUri = stringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 3).inv() }
                // The Boolean adapter reads is_shortList, isShortlisted and special_client_v2 in
                // the same way; each fills its own property and its own bit.
                36 -> { isShortList = booleanAdapter.fromJson(reader); mask1 = mask1 and (1 shl 4).inv() }
                37 -> { isShortlisted = booleanAdapter.fromJson(reader); mask1 = mask1 and (1 shl 5).inv() }
                38 -> { advertiserSlug = stringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 6).inv() }
                39 -> { specialClientV2 = booleanAdapter.fromJson(reader); mask1 = mask1 and (1 shl 7).inv() }
                40 -> { userProfileImage = stringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 8).inv() }
                // The nested profile value is read whole by dataAdapter before the loop moves on
                // to the next key, and the same goes for categories just below.
                41 -> { profile = dataAdapter.fromJson(reader); mask1 = mask1 and (1 shl 9).inv() }
                42 -> { categories = categoryAdapter.fromJson(reader); mask1 = mask1 and (1 shl 10).inv() }
                // The trailing Int properties use mask1 bits 11 to 14, the last bits that can be
                // cleared.
                43 -> { adsFeatured = intAdapter.fromJson(reader); mask1 = mask1 and (1 shl 11).inv() }
                44 -> { imagesCount = intAdapter.fromJson(reader); mask1 = mask1 and (1 shl 12).inv() }
                45 -> { advertUserId = intAdapter.fromJson(reader); mask1 = mask1 and (1 shl 13).inv() }
                46 -> { userId = intAdapter.fromJson(reader); mask1 = mask1 and (1 shl 14).inv() }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. After this the reader stands just past this object, ready
        // for whatever encloses it.
        reader.endObject()
        
        // All properties present: create and return the AdX object directly
        if (mask0 == 0 && mask1 == 0xffff8000.toInt()) {
            // Every argument comes from the JSON, nulls included, so no defaults are involved and
            // no reflection is needed.
            return AdX(
                id = id,
                advertId = advertId,
                userFirstName = userFirstName,
                userLastName = userLastName,
                categoryName = categoryName,
                categoryNameEn = categoryNameEn,
                categorySlug = categorySlug,
                subCategoryName = subCategoryName,
                subCategoryNameEn = subCategoryNameEn,
                subCategorySlug = subCategorySlug,
                countryName = countryName,
                countryNameEn = countryNameEn,
                countrySlug = countrySlug,
                cityName = cityName,
                cityNameEn = cityNameEn,
                citySlug = citySlug,
                areaName = areaName,
                areaNameEn = areaNameEn,
                areaSlug = areaSlug,
                adsTitle = adsTitle,
                adsContent = adsContent,
                adsPrice = adsPrice,
                adsMaxPrice = adsMaxPrice,
                adsValidFrom = adsValidFrom,
                adsValidFromTyped = adsValidFromTyped,
                adsValidTo = adsValidTo,
                adsValidToTyped = adsValidToTyped,
                adsBannedMessage = adsBannedMessage,
                adsFeaturedEnd = adsFeaturedEnd,
                adsWhatsappNumber = adsWhatsappNumber,
                adsContactEmail = adsContactEmail,
                nameOfAnnouncer = nameOfAnnouncer,
                displayName = displayName,
                adsContactNumber = adsContactNumber,
                adsSoldAt = adsSoldAt,
                imageUri = imageUri,
                isShortList = isShortList,
                isShortlisted = isShortlisted,
                advertiserSlug = advertiserSlug,
                specialClientV2 = specialClientV2,
                userProfileImage = userProfileImage,
                profile = profile,
                categories = categories,
                adsFeatured = adsFeatured,
                imagesCount = imagesCount,
                advertUserId = advertUserId,
                userId = userId
            )
        }

        // Otherwise use the synthetic defaults constructor with the masks
        val localConstructor: Constructor<AdX> = this.constructorRef
            ?: AdX::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Data::class.java,
                Category::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // The constructor is looked up only when the first incomplete object arrives, then reused
        // through constructorRef. Its parameters are every property type in declaration order,
        // then the two masks as primitive ints, then Moshi's marker type for Kotlin's
        // default-argument constructor. Arguments follow that same order, with null for the
        // marker; the bits still set tell it which positions get defaults. An exception thrown
        // inside AdX's constructor comes back wrapped in InvocationTargetException.
        return localConstructor.newInstance(
            id,
            advertId,
            userFirstName,
            userLastName,
            categoryName,
            categoryNameEn,
            categorySlug,
            subCategoryName,
            subCategoryNameEn,
            subCategorySlug,
            countryName,
            countryNameEn,
            countrySlug,
            cityName,
            cityNameEn,
            citySlug,
            areaName,
            areaNameEn,
            areaSlug,
            adsTitle,
            adsContent,
            adsPrice,
            adsMaxPrice,
            adsValidFrom,
            adsValidFromTyped,
            adsValidTo,
            adsValidToTyped,
            adsBannedMessage,
            adsFeaturedEnd,
            adsWhatsappNumber,
            adsContactEmail,
            nameOfAnnouncer,
            displayName,
            adsContactNumber,
            adsSoldAt,
            imageUri,
            isShortList,
            isShortlisted,
            advertiserSlug,
            specialClientV2,
            userProfileImage,
            profile,
            categories,
            adsFeatured,
            imagesCount,
            advertUserId,
            userId,
            mask0,
            mask1,
            null
        )
    }
    
    /**
     * Keys are written with exactly the spellings and order used in options. fromJson can then
     * match each written key back to its property.
     */
    override fun toJson(writer: JsonWriter, value: AdX?) {
        // This adapter never writes a JSON null for the object itself. Callers that need nullable
        // values wrap it with nullSafe(), which handles null before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        // All keys below go inside this single object, closed by endObject at the end.
        writer.beginObject()
        
        // Write all properties with their original JSON names
        writer.name("id")
        // Property values, null included, go straight to the shared adapters, which decide how
        // each value is written.
        intAdapter.toJson(writer, value.id)
        
        writer.name("advert_id")
        intAdapter.toJson(writer, value.advertId)
        
        writer.name("user_first_name")
        stringAdapter.toJson(writer, value.userFirstName)
        
        writer.name("user_last_name")
        stringAdapter.toJson(writer, value.userLastName)
        
        writer.name("category_name")
        stringAdapter.toJson(writer, value.categoryName)
        
        writer.name("category_name_en")
        stringAdapter.toJson(writer, value.categoryNameEn)
        
        writer.name("category_slug")
        stringAdapter.toJson(writer, value.categorySlug)
        
        writer.name("sub_category_name")
        stringAdapter.toJson(writer, value.subCategoryName)
        
        writer.name("sub_category_name_en")
        stringAdapter.toJson(writer, value.subCategoryNameEn)
        
        writer.name("sub_category_slug")
        stringAdapter.toJson(writer, value.subCategorySlug)
        
        writer.name("country_name")
        stringAdapter.toJson(writer, value.countryName)
        
        writer.name("country_name_en")
        stringAdapter.toJson(writer, value.countryNameEn)
        
        writer.name("country_slug")
        stringAdapter.toJson(writer, value.countrySlug)
        
        writer.name("city_name")
        stringAdapter.toJson(writer, value.cityName)
        
        writer.name("city_name_en")
        stringAdapter.toJson(writer, value.cityNameEn)
        
        writer.name("city_slug")
        stringAdapter.toJson(writer, value.citySlug)
        
        writer.name("area_name")
        stringAdapter.toJson(writer, value.areaName)
        
        writer.name("area_name_en")
        stringAdapter.toJson(writer, value.areaNameEn)
        
        writer.name("area_slug")
        stringAdapter.toJson(writer, value.areaSlug)
        
        writer.name("ads_title")
        stringAdapter.toJson(writer, value.adsTitle)
        
        writer.name("ads_content")
        stringAdapter.toJson(writer, value.adsContent)
        
        writer.name("ads_price")
        stringAdapter.toJson(writer, value.adsPrice)
        
        writer.name("ads_max_price")
        stringAdapter.toJson(writer, value.adsMaxPrice)
        
        writer.name("ads_valid_from")
        stringAdapter.toJson(writer, value.adsValidFrom)
        
        writer.name("ads_valid_from_typed")
        stringAdapter.toJson(writer, value.adsValidFromTyped)
        
        writer.name("ads_valid_to")
        stringAdapter.toJson(writer, value.adsValidTo)
        
        writer.name("ads_valid_to_typed")
        stringAdapter.toJson(writer, value.adsValidToTyped)
        
        writer.name("ads_banned_message")
        stringAdapter.toJson(writer, value.adsBannedMessage)
        
        writer.name("ads_featured_end")
        stringAdapter.toJson(writer, value.adsFeaturedEnd)
        
        writer.name("ads_whatsapp_number")
        stringAdapter.toJson(writer, value.adsWhatsappNumber)
        
        writer.name("ads_contact_email")
        stringAdapter.toJson(writer, value.adsContactEmail)
        
        writer.name("name_of_announcer")
        stringAdapter.toJson(writer, value.nameOfAnnouncer)
        
        writer.name("display_name")
        stringAdapter.toJson(writer, value.displayName)
        
        writer.name("ads_contact_number")
        stringAdapter.toJson(writer, value.adsContactNumber)
        
        writer.name("ads_sold_at")
        stringAdapter.toJson(writer, value.adsSoldAt)
        
        // imageURI and isShortlisted break the snake_case pattern. Renaming either one here
        // without changing options would make fromJson skip that key when reading the output back.
        writer.name("imageURI")
        stringAdapter.toJson(writer, value.imageUri)
        
        // is_shortList and isShortlisted are two distinct keys for two distinct properties,
        // matching options indices 36 and 37.
        writer.name("is_shortList")
        booleanAdapter.toJson(writer, value.isShortList)
        
        writer.name("isShortlisted")
        booleanAdapter.toJson(writer, value.isShortlisted)
        
        writer.name("advertiser_slug")
        stringAdapter.toJson(writer, value.advertiserSlug)
        
        writer.name("special_client_v2")
        booleanAdapter.toJson(writer, value.specialClientV2)
        
        writer.name("user_profile_image")
        stringAdapter.toJson(writer, value.userProfileImage)
        
        // The nested profile and categories values are written by their own adapters, in the same
        // position as in options.
        writer.name("profile")
        dataAdapter.toJson(writer, value.profile)
        
        writer.name("categories")
        categoryAdapter.toJson(writer, value.categories)
        
        writer.name("ads_featured")
        intAdapter.toJson(writer, value.adsFeatured)
        
        writer.name("images_count")
        intAdapter.toJson(writer, value.imagesCount)
        
        writer.name("advert_user_id")
        intAdapter.toJson(writer, value.advertUserId)
        
        writer.name("user_id")
        // user_id is the last key, matching options index 46 and mask1 bit 14.
        intAdapter.toJson(writer, value.userId)
        
        // Closes the object opened by beginObject. Skipping this call would leave the writer
        // unable to finish the document.
        writer.endObject()
    }
    
    /**
     * Returns a fixed label that names the target type and does not depend on any instance state.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(AdX)"
    }
}
