/*
 * Response body holding one optional Status under the "status" key, null when absent.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.changeAlertStatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseChangeAlertStatus(
    @Json(name = "status")
    val status: Status? = null
)
