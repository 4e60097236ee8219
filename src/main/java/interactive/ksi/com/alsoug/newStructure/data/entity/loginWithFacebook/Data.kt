/*
 * Holds the payload of a Facebook login response as ten nullable properties read from snake_case
 * JSON keys; every property defaults to null, so any missing key leaves that property null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.loginWithFacebook

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(

    @Json(name = "status")
    val status: Int? = null,

    @Json(name = "auth_token")
    val authToken: String? = null,

    @Json(name = "user_id")
    val userId: Int? = null,

    @Json(name = "code")
    val code: Int? = null,

    @Json(name = "first_name")
    val firstName: String? = null,

    @Json(name = "last_name")
    val lastName: String? = null,

    @Json(name = "email")
    val email: String? = null,

    @Json(name = "verified")
    val verified: Boolean? = null,

    @Json(name = "login_number")
    val loginNumber: String? = null,

    @Json(name = "message")
    val message: String? = null
)
