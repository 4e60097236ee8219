/*
 * Request body holding one nullable string, sent under the JSON key "email" and null by default.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.forgetPassword.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgetPasswordBody(
        @Json(name = "email") val emailOrPhone: String? = null
)
