/*
 * Describes one city as a JSON object, mapping each snake_case key to a nullable property so that
 * a missing or null key leaves that property null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myWalletHistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only updatedBy lacks a default, so it must always be passed, though null is allowed; note takes
 * any JSON value.
 */
@JsonClass(generateAdapter = true)
data class Cities(
    @Json(name = "city_id")
    val cityId: Int? = null,
    @Json(name = "city_name")
    val cityName: String? = null,
    @Json(name = "city_name_en")
    val cityNameEn: String? = null,
    @Json(name = "city_slug")
    val citySlug: String? = null,
    @Json(name = "country_id")
    val countryId: Int? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "created_by")
    val createdBy: Int? = null,
    @Json(name = "note")
    val note: Any? = null,
    @Json(name = "order")
    val order: Int? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = null,
    @Json(name = "updated_by")
    val updatedBy: Int?
)
