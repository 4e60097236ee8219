/*
 * Holds three nullable strings mapped from the JSON keys last, title and uri; only uri lacks a
 * default.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.pageShop

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BreadCamp(
    @Json(name = "last")
    val last: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "uri")
    val uri: String?
)
