/*
 * Registration request payload. Each @Json name sets the JSON key for its property, and all five
 * properties are non-null strings, so decoding requires every key.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.register.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterBody(
        @Json(name = "full_name") var fullName: String,
        @Json(name = "password") var password: String,
        @Json(name = "password_confirmation") var confirmPassword: String,
        @Json(name = "phone_number") var phoneNumber: String,
        @Json(name = "login_number") var loginNumber: String
)
