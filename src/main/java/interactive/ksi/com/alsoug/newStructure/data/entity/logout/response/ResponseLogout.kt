/*
 * Response payload of a logout call; every field is nullable and defaults to null when its key is
 * absent.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.logout.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseLogout(
    //****** Payload ******
    @Json(name = "code") val code: Int? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "status") val status: Int? = null
)
