/*
 * Describes one advert entry in a short-list response, as a read-only value that Moshi builds from
 * JSON through an adapter generated at compile time because of the annotation below. Each property
 * takes its value from the JSON key named in its @Json annotation, and a key missing from the JSON
 * leaves the property at its default.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.shortList

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataX(
    @Json(name = "ads_contact_email")
    val adsContactEmail: String? = null,
    @Json(name = "ads_contact_number")
    val adsContactNumber: Any? = null,
    @Json(name = "ads_featured")
    val adsFeatured: Int? = null,
    @Json(name = "ads_full_uri")
    val adsFullUri: String? = null,
    @Json(name = "ads_price")
    val adsPrice: String? = null,
    @Json(name = "ads_short_description")
    val adsShortDescription: Any? = null,
    @Json(name = "ads_title")
    val adsTitle: String? = null,
    @Json(name = "ads_uri")
    val adsUri: String? = null,
    @Json(name = "ads_valid_to")
    val adsValidTo: Any? = null,
    @Json(name = "ads_views")
    val adsViews: Int? = null,
    @Json(name = "advert_id")
    val advertId: Int? = null,
    @Json(name = "area_id")
    val areaId: Int? = null,
    @Json(name = "area_name")
    val areaName: String? = null,
    @Json(name = "area_name_en")
    val areaNameEn: String? = null,
    @Json(name = "category_id")
    val categoryId: Int? = null,
    @Json(name = "category_name")
    val categoryName: String? = null,
    @Json(name = "category_name_en")
    val categoryNameEn: String? = null,
    @Json(name = "CategoryParentName")
    val categoryParentName: String? = null,
    @Json(name = "category_type")
    val categoryType: Int? = null,
    @Json(name = "CategoryURI")
    val categoryURI: String? = null,
    @Json(name = "city_id")
    val cityId: Int? = null,
    @Json(name = "city_name")
    val cityName: String? = null,
    @Json(name = "city_name_en")
    val cityNameEn: String? = null,
    @Json(name = "cityURI")
    val cityURI: String? = null,
    @Json(name = "comment_count")
    val commentCount: Int? = null,
    @Json(name = "comments_count")
    val commentsCount: Int? = null,
    @Json(name = "display_name")
    val displayName: String? = null,
    @Json(name = "extra_ads_data")
    val extraAdsData: ExtraAdsData? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "imageURI")
    val imageURI: String? = null,
    @Json(name = "name_of_announcer")
    val nameOfAnnouncer: String? = null,
    @Json(name = "price_orig")
    val priceOrig: Int? = null,
    @Json(name = "special_client")
    val specialClient: Boolean? = null,
    @Json(name = "special_client_v2")
    val specialClientV2: Boolean? = null,
    @Json(name = "sub_category_name")
    val subCategoryName: String? = null,
    @Json(name = "user_display_name")
    val userDisplayName: String? = null,
    @Json(name = "user_id")
    val userId: Int?
)
