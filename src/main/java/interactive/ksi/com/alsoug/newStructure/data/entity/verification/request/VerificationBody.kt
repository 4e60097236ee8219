package interactive.ksi.com.alsoug.newStructure.data.entity.verification.request

import xc.e_2
import xc.g_2

/**
 * When their keys are absent, section and phoneNumber default to an empty string and code defaults
 * to null.
 */
@g_2(generateAdapter = true)
data class VerificationBody(
    @e_2(name = "code")
    val code: String? = null,
    @e_2(name = "section")
    val section: String? = "",
    @e_2(name = "phone_number")
    val phoneNumber: String? = "",
) {
    companion object
}
