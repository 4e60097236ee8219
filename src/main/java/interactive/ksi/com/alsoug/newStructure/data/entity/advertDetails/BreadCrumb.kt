/*
 * Holds one breadcrumb entry, read by Moshi from the JSON keys title, uri and last.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so a missing key leaves that field null.
 */
@JsonClass(generateAdapter = true)
data class BreadCrumb(
   @Json(name = "title") val title: String? = null,
   @Json(name = "uri") val uri: String?       = null,
   @Json(name = "last") val last: String?     = null,

   )
