/*
 * Request body for reporting a user, sending id as "user_id" and reason as "comment".
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.report.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportUserBody(
    @Json(name = "user_id") val id: String? = null,
    @Json(name = "comment") val reason: String? = null
)
