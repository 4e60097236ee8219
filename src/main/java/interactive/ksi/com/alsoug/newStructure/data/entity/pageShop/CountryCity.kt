/*
 * Holds the fields Moshi reads for a CountryCity from JSON. latitude and longitude are typed Any?,
 * so whatever JSON value arrives is kept untyped. unitsCount alone has no default value.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.pageShop

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryCity(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "latitude")
    val latitude: Any? = null,
    @Json(name = "longitude")
    val longitude: Any? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "name_en")
    val nameEn: String? = null,
    @Json(name = "slug")
    val slug: String? = null,
    @Json(name = "units_count")
    val unitsCount: Int?)
