/*
 * Carries a report reply's message and status; both default to null, so either key may be absent.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.report.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status

@JsonClass(generateAdapter = false)
data class ReportResponse(
    @Json(name = "message") val message: String? = null,
    @Json(name = "status") val status: Status? = null
)
