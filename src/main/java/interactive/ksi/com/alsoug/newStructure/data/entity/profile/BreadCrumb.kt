/*
 * Holds one breadcrumb entry: three nullable strings that Moshi binds to the JSON keys title, uri
 * and last.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BreadCrumb(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "uri")
    val uri: String? = null,
    @Json(name = "last")
    val last: String?
)
