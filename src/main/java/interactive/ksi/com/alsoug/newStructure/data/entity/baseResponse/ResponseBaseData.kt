/*
 * Wraps one optional Status under the JSON key "data", which is null when absent.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseBaseData (
    @Json(name = "data") val data: Status? = null
)
