/*
 * Carries the login reply: status and code, auth token, names, phone numbers, user id and flags.
 * Every property is nullable and defaults to null, so a reply that lacks any key still builds an
 * instance.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.login.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isAdmin and protectedNumber are Int, so their JSON values must be numbers, not booleans; the
 * JSON key protected fills protectedNumber.
 */
@JsonClass(generateAdapter = true)
data class ResponseLogin(

    @Json(name = "status")
    val status: Int? = null,

    @Json(name = "code")
    val code: Int? = null,

    @Json(name = "auth_token")
    val authToken: String? = null,

    @Json(name = "first_name")
    val firstName: String? = null,

    @Json(name = "last_name")
    val lastName: String? = null,

    @Json(name = "display_name")
    val displayName: String? = null,

    @Json(name = "login_number")
    val loginNumber: String? = null,

    @Json(name = "phone_number")
    val phoneNumber: String? = null,

    @Json(name = "whatsapp_number")
    val whatsappNumber: String? = null,

    @Json(name = "user_id")
    val userId: Int? = null,

    @Json(name = "verified")
    val verified: Boolean? = null,

    @Json(name = "is_admin")
    val isAdmin: Int? = null,

    @Json(name = "protected")
    val protectedNumber: Int? = null,

    @Json(name = "message")
    val message: String? = null
)
