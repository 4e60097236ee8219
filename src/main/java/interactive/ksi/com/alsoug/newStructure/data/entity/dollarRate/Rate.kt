/*
 * Holds one titled rate entry; every property defaults to null, so any of its JSON keys may be
 * absent.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.dollarRate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rate(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "rate")
    val rate: String? = null,
    @Json(name = "arrow")
    val arrow: String? = null
)
