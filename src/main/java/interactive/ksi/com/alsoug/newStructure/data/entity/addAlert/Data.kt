/*
 * Holds one saved alert as Moshi parses it from JSON, mapping the snake_case keys to camelCase
 * properties. Every property is nullable and has a default, so a missing key yields 0 for numbers
 * and null for text.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.addAlert

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi's code generator emit an adapter for this class. An explicit JSON
 * null is kept as null rather than replaced by the default. Prices arrive both as Int values and
 * as separate formatted strings, and createdAt stays an unparsed String.
 */
@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "user_id")
    val userId: Int? = 0,
    @Json(name = "country_id")
    val countryId: Int? = 0,
    @Json(name = "country_name")
    val countryName: String? = null,
    @Json(name = "country_slug")
    val countrySlug: String? = null,
    @Json(name = "city_id")
    val cityId: Int? = 0,
    @Json(name = "city_name")
    val cityName: String? = null,
    @Json(name = "area_id")
    val areaId: Int? = 0,
    @Json(name = "area_name")
    val areaName: String? = null,
    @Json(name = "city_slug")
    val citySlug: String? = null,
    @Json(name = "category_id")
    val categoryId: Int? = 0,
    @Json(name = "sub_category_id")
    val subCategoryId: Int? = 0,
    @Json(name = "category_name")
    val categoryName: String? = null,
    @Json(name = "category_slug")
    val categorySlug: String? = null,
    @Json(name = "sub_category_name")
    val subCategoryName: String? = null,
    @Json(name = "sub_category_slug")
    val subCategorySlug: String? = null,
    @Json(name = "price_from")
    val priceFrom: Int? = 0,
    @Json(name = "price_from_formatted")
    val priceFromFormatted: String? = null,
    @Json(name = "price_to")
    val priceTo: Int? = 0,
    @Json(name = "price_to_formatted")
    val priceToFormatted: String? = null,
    @Json(name = "status")
    val status: Int? = 0,
    @Json(name = "created_at")
    val createdAt: String? = null
)
