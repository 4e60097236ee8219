/*
 * Describes one country as a JSON object, with each snake_case key mapped to a nullable property.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myWalletHistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * updatedBy has no default and must be passed, though null is allowed; createdBy accepts any JSON
 * value.
 */
@JsonClass(generateAdapter = true)
data class Countries(
    @Json(name = "country_id")
    val countryId: Int? = null,
    @Json(name = "country_name")
    val countryName: String? = null,
    @Json(name = "country_name_en")
    val countryNameEn: String? = null,
    @Json(name = "country_slug")
    val countrySlug: String? = null,
    @Json(name = "created_by")
    val createdBy: Any? = null,
    @Json(name = "note")
    val note: String? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = null,
    @Json(name = "updated_by")
    val updatedBy: Int?
)
