/*
 * Describes one saved search alert: the location, category and price range it filters on, plus its
 * status and creation time. Moshi reads it from JSON through its generated adapter, and @Parcelize
 * lets it be passed between Android components in a Bundle or Intent.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myAlerts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so missing keys are accepted. Prices arrive twice, as Int
 * values and as preformatted strings. status is the only var, so it can be changed on an existing
 * instance without copy.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Data(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "user_id")
    val userId: Int? = null,
    @Json(name = "country_id")
    val countryId: Int? = null,
    @Json(name = "country_name")
    val countryName: String? = null,
    @Json(name = "country_slug")
    val countrySlug: String? = null,
    @Json(name = "city_id")
    val cityId: Int? = null,
    @Json(name = "city_name")
    val cityName: String? = null,
    @Json(name = "area_id")
    val areaId: Int? = null,
    @Json(name = "area_name")
    val areaName: String? = null,
    @Json(name = "city_slug")
    val citySlug: String? = null,
    @Json(name = "category_id")
    val categoryId: Int? = null,
    @Json(name = "sub_category_id")
    val subCategoryId: Int? = null,
    @Json(name = "category_name")
    val categoryName: String? = null,
    @Json(name = "category_slug")
    val categorySlug: String? = null,
    @Json(name = "sub_category_name")
    val subCategoryName: String? = null,
    @Json(name = "sub_category_slug")
    val subCategorySlug: String? = null,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "price_from")
    val priceFrom: Int? = null,
    @Json(name = "price_from_formatted")
    val priceFromFormatted: String? = null,
    @Json(name = "price_to")
    val priceTo: Int? = null,
    @Json(name = "price_to_formatted")
    val priceToFormatted: String? = null,
    @Json(name = "status")
    var status: Int? = null,
    @Json(name = "created_at")
    val createdAt: String? = null
) : Parcelable
