/*
 * Request payload for a logout call, serialized by Moshi with snake_case keys; timestamp defaults
 * to the helper's current time.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.logout.request

import app.helpers.AppHelper
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogoutBody(
    //****** Payload ******
    @Json(name = "user_id") val userId: String? = null,
    @Json(name = "timestamp") val timestamp: String? = AppHelper.getCurrentTimestamp()
)
