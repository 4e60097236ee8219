/*
 * Holds a verification request in which code defaults to null, while section and phoneNumber
 * default to an empty string when left out.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.verification.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationBody(
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "section")
    val section: String? = "",
    @Json(name = "phone_number")
    val phoneNumber: String? = "",
) {
    companion object
}
