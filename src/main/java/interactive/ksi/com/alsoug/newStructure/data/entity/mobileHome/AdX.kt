/*
 * Holds one advert as listed on the mobile home screen, read from JSON by the Moshi adapter
 * generated for AdX. Every constructor property is nullable and defaults to null, so a response
 * may leave out any key. Nested objects are handled by the adapters for profile.Data and
 * offlineData.Category. Beyond the server data, the class keeps a mutable favourite flag that the
 * UI can change, reachable both as isFavorite and through the favorite property.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.Data

/**
 * The server sends two shortlist flags, is_shortList and isShortlisted, and only isShortList seeds
 * isFavorite below. isFavorite is declared in the body rather than the constructor, so equals,
 * hashCode, toString and copy ignore it. copy gives the new object a flag taken again from its
 * isShortList, which drops any toggle.
 */
@JsonClass(generateAdapter = true)
data class AdX(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "advert_id")
    val advertId: Int? = null,
    @Json(name = "user_first_name")
    val userFirstName: String? = null,
    @Json(name = "user_last_name")
    val userLastName: String? = null,
    @Json(name = "category_name")
    val categoryName: String? = null,
    @Json(name = "category_name_en")
    val categoryNameEn: String? = null,
    @Json(name = "category_slug")
    val categorySlug: String? = null,
    @Json(name = "sub_category_name")
    val subCategoryName: String? = null,
    @Json(name = "sub_category_name_en")
    val subCategoryNameEn: String? = null,
    @Json(name = "sub_category_slug")
    val subCategorySlug: String? = null,
    @Json(name = "country_name")
    val countryName: String? = null,
    @Json(name = "country_name_en")
    val countryNameEn: String? = null,
    @Json(name = "country_slug")
    val countrySlug: String? = null,
    @Json(name = "city_name")
    val cityName: String? = null,
    @Json(name = "city_name_en")
    val cityNameEn: String? = null,
    @Json(name = "city_slug")
    val citySlug: String? = null,
    @Json(name = "area_name")
    val areaName: String? = null,
    @Json(name = "area_name_en")
    val areaNameEn: String? = null,
    @Json(name = "area_slug")
    val areaSlug: String? = null,
    @Json(name = "ads_title")
    val adsTitle: String? = null,
    @Json(name = "ads_content")
    val adsContent: String? = null,
    @Json(name = "ads_price")
    val adsPrice: String? = null,
    @Json(name = "ads_max_price")
    val adsMaxPrice: String? = null,
    @Json(name = "ads_valid_from")
    val adsValidFrom: String? = null,
    @Json(name = "ads_valid_from_typed")
    val adsValidFromTyped: String? = null,
    @Json(name = "ads_valid_to")
    val adsValidTo: String? = null,
    @Json(name = "ads_valid_to_typed")
    val adsValidToTyped: String? = null,
    @Json(name = "ads_banned_message")
    val adsBannedMessage: String? = null,
    @Json(name = "ads_featured_end")
    val adsFeaturedEnd: String? = null,
    @Json(name = "ads_whatsapp_number")
    val adsWhatsappNumber: String? = null,
    @Json(name = "ads_contact_email")
    val adsContactEmail: String? = null,
    @Json(name = "name_of_announcer")
    val nameOfAnnouncer: String? = null,
    @Json(name = "display_name")
    val displayName: String? = null,
    @Json(name = "ads_contact_number")
    val adsContactNumber: String? = null,
    @Json(name = "ads_sold_at")
    val adsSoldAt: String? = null,
    @Json(name = "imageURI")
    val imageUri: String? = null,
    @Json(name = "is_shortList")
    val isShortList: Boolean? = null,
    @Json(name = "isShortlisted")
    val isShortlisted: Boolean? = null,
    @Json(name = "advertiser_slug")
    val advertiserSlug: String? = null,
    @Json(name = "special_client_v2")
    val specialClientV2: Boolean? = null,
    @Json(name = "user_profile_image")
    val userProfileImage: String? = null,
    @Json(name = "profile")
    val profile: Data? = null,
    @Json(name = "categories")
    val categories: Category? = null,
    @Json(name = "ads_featured")
    val adsFeatured: Int? = null,
    @Json(name = "images_count")
    val imagesCount: Int? = null,
    @Json(name = "advert_user_id")
    val advertUserId: Int? = null,
    @Json(name = "user_id")
    val userId: Int? = null
) {
    /** The heart shown on the card; starts as the server's shortlist flag, toggled on tap. */
    var isFavorite: Boolean? = isShortList

    // Has no backing field of its own; reads and writes go straight through isFavorite, so the two
    // names never disagree.
    var favorite: Boolean?
        get() = isFavorite
        // On the JVM, isFavorite already compiles to isFavorite() and setFavorite(Boolean), so
        // this setter would also be setFavorite(Boolean). Naming it putFavorite avoids that clash.
        @JvmName("putFavorite")
        set(value) {
            // A null value is stored as it is, which leaves the flag neither true nor false.
            isFavorite = value
        }
}
