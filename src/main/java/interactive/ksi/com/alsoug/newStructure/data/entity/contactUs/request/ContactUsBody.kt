/*
 * Moshi-serializable contact form payload whose four optional string fields map to snake_case JSON
 * keys such as full_name and phone.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.contactUs.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactUsBody(
    @Json(name = "full_name")
    var fullName: String? = null,
    @Json(name = "email")
    var email: String? = null,
    @Json(name = "phone")
    var phoneNumber: String? = null,
    @Json(name = "message")
    var message: String? = null
)
