/*
 * Holds one city record as read from JSON through Moshi; every field is nullable with a null
 * default, so a missing key leaves its property null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.adsPackages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Coordinates arrive as strings under "lat" and "long", and the "order" key fills sortOrder.
 */
@JsonClass(generateAdapter = true)
data class Cities(
	@Json(name="note")
	val note: Any? = null,

	@Json(name="created_by")
	val createdBy: Any? = null,

	@Json(name="long")
	val longitude: String? = null,

	@Json(name="city_slug")
	val citySlug: String? = null,

	@Json(name="city_name")
	val cityName: String? = null,

	@Json(name="updated_at")
	val updatedAt: String? = null,

	@Json(name="updated_by")
	val updatedBy: Int? = null,

	@Json(name="city_name_en")
	val cityNameEn: String? = null,

	@Json(name="country_id")
	val countryID: Int? = null,

	@Json(name="lat")
	val latitude: String? = null,

	@Json(name="city_id")
	val cityID: Int? = null,

	@Json(name="order")
	val sortOrder: Int? = null
)
