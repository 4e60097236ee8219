/*
 * Describes one autocomplete suggestion read from snake_case JSON keys: id, name and slug for
 * area, category, city and country, plus a label, parent category name and slug, url and type.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.searchAutoComplete

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, and all except type default to null, so type is the only argument a
 * Kotlin caller must pass.
 */
@JsonClass(generateAdapter = true)
data class SearchAutoComplete(
    @Json(name = "area_id")
    val areaId: Int? = null,
    @Json(name = "area_name")
    val areaName: String? = null,
    @Json(name = "area_slug")
    val areaSlug: String? = null,
    @Json(name = "category_id")
    val categoryId: Int? = null,
    @Json(name = "category_name")
    val categoryName: String? = null,
    @Json(name = "category_slug")
    val categorySlug: String? = null,
    @Json(name = "city_id")
    val cityId: Int? = null,
    @Json(name = "city_name")
    val cityName: String? = null,
    @Json(name = "city_slug")
    val citySlug: String? = null,
    @Json(name = "country_id")
    val countryId: Int? = null,
    @Json(name = "country_name")
    val countryName: String? = null,
    @Json(name = "country_slug")
    val countrySlug: String? = null,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "parent_category_name")
    val parentCategoryName: String? = null,
    @Json(name = "parent_category_slug")
    val parentCategorySlug: String? = null,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "type")
    val type: String?
)
