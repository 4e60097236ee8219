/*
 * Holds the object a registration reply carries; every field is nullable and defaults to null, and
 * each property reads from the snake_case key named in its @Json annotation.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.register.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Register(
    @Json(name = "status") val status: Int? = null,
    @Json(name = "code") val code: Int? = null,
    @Json(name = "auth_token") val authToken: String? = null,
    @Json(name = "user_id") val userId: Int? = null,
    @Json(name = "verified") val verified: Boolean? = null,
    @Json(name = "message") val message: String? = null
)
