/*
 * Holds login credentials that Moshi reads and writes as a JSON object with email and password
 * keys.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.login.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class LoginBody(

    @Json(name = "email")
    val emailOrPhone: String? = null,

    @Json(name = "password")
    val password: String? = null
)
