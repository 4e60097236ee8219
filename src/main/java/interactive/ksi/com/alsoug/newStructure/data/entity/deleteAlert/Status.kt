/*
 * Models a delete-alert status block: a success flag, a numeric code defaulting to 0, and a
 * message.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.deleteAlert

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Status(
    @Json(name = "status") val status: Boolean?= null,
    @Json(name = "code") val code: Int?= 0,
    @Json(name = "message") val message: String?= null,
)
