/*
 * Holds one advertisement record as decoded from JSON by Moshi, with nested ExtraAdsData and
 * Statistics objects parsed by their own adapters. Every property is nullable, so any key may be
 * absent or null in the payload. Prices, dates and area_id arrive as strings, while the other ids
 * and counters arrive as integers.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myAds

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(@Json(name = "ads_featured") val adsFeatured: Int? = null,
                @Json(name = "ads_featured_end") val adsFeaturedEnd: String? = null,
                @Json(name = "ads_max_price") val adsMaxPrice: String? = null,
                @Json(name = "ads_price") val adsPrice: String? = null,
                @Json(name = "ads_sold") var adsSold: Int? = null,
                @Json(name = "ads_status") var adsStatus: String? = null,
                @Json(name = "ads_title") val adsTitle: String? = null,
                @Json(name = "ads_valid_from") val adsValidFrom: String? = null,
                @Json(name = "ads_valid_from_formatted") val adsValidFromFormatted: String? = null,
                @Json(name = "ads_valid_to") val adsValidTo: String? = null,
                @Json(name = "ads_valid_to_formatted") val adsValidToFormatted: String? = null,
                @Json(name = "advertiser_name") val advertiserName: String? = null,
                @Json(name = "area_id") val areaId: String? = null,
                @Json(name = "area_name") val areaName: String? = null,
                @Json(name = "category_id") val categoryId: Int? = null,
                @Json(name = "category_name") val categoryName: String? = null,
                @Json(name = "category_type") val categoryType: Int? = null,
                @Json(name = "city_id") val cityId: Int? = null,
                @Json(name = "city_name") val cityName: String? = null,
                @Json(name = "countComments") val countComments: Int? = null,
                @Json(name = "countContacts") val countContacts: Int? = null,
                @Json(name = "countViews") val countViews: Int? = null,
                @Json(name = "country_id") val countryId: Int? = null,
                @Json(name = "country_name") val countryName: String? = null,
                @Json(name = "endURI") val endURI: String? = null,
                @Json(name = "expired") val expired: Boolean? = null,
                @Json(name = "extra_ads_data") val extraAdsData: ExtraAdsData? = null,
                @Json(name = "id") val id: Int? = null,
                @Json(name = "imageURI") val imageURI: String? = null,
                @Json(name = "negative_type_count") val negativeTypeCount: Int? = null,
                @Json(name = "statistics") val statistics: Statistics? = null,
                @Json(name = "user_id") val userId: Int?)
