/*
 * Result payload made of a success flag, a numeric code that defaults to 0 when absent, and a
 * message.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.changeAlertStatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Status(
    @Json(name = "status") val status: Boolean? = null,
    @Json(name = "code") val code: Int? = 0,
    @Json(name = "message") val message: String? = null
)
