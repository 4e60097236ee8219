/*
 * Wraps one optional Status under the JSON key "status", which is null when absent.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseBaseStatus (
    @Json(name = "status") val status: Status? = null
)
