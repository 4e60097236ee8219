/*
 * Holds per-user flags and a client rate read from snake_case JSON keys; every property is
 * nullable and defaults to null when its key is missing.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.jobApplied

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserData(
    @Json(name = "can_chat")
    val canChat: Boolean? = null,
    @Json(name = "client_rate")
    val clientRate: Int? = null,
    @Json(name = "special_client")
    val specialClient: Boolean? = null,
    @Json(name = "special_client_v2")
    val specialClientV2: Boolean? = null
)
