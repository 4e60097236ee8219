/*
 * Request body for reporting an ad; reason is sent as "comment" and isBlock as "block", all
 * defaulting to null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.report.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportAdvertBody(
    @Json(name = "ad_id") val adId: String? = null,
    @Json(name = "comment") val reason: String? = null,
    @Json(name = "block") val isBlock: Boolean? = null
)
