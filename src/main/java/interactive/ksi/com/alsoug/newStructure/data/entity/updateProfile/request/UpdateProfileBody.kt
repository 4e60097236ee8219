/*
 * Holds the optional profile fields sent in an update request: five strings that all default to
 * null and map to snake_case JSON keys through a generated Moshi adapter.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.updateProfile.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileBody(
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "phone_number")
    val phoneNumber: String? = null,
    @Json(name = "whatsapp_number")
    val whatsappNumber: String? = null
)
