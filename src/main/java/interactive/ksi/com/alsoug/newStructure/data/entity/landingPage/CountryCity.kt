/*
 * Holds one country or city entry that a Moshi-generated adapter decodes from JSON, mapping
 * snake_case keys to camelCase properties.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.landingPage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Longitude and latitude are typed Any, so Moshi keeps whatever JSON type arrives.
 */
@JsonClass(generateAdapter = true)
data class CountryCity(
	@Json(name = "id")
	val id: Int? = null,

	@Json(name = "name")
	val name: String? = null,

	@Json(name = "name_en")
	val nameEn: String? = null,

	@Json(name = "slug")
	val slug: String? = null,

	@Json(name = "longitude")
	val longitude: Any? = null,

	@Json(name = "latitude")
	val latitude: Any? = null,

	@Json(name = "units_count")
	val unitsCount: Int?
)
