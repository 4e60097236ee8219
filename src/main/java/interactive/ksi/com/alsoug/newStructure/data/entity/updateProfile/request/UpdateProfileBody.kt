package interactive.ksi.com.alsoug.newStructure.data.entity.updateProfile.request

import xc.e_2
import xc.g_2

/**
 * Every property defaults to null, so an absent key and a null value build the same object.
 */
@g_2(generateAdapter = true)
data class UpdateProfileBody(
    @e_2(name = "first_name")
    val firstName: String? = null,
    @e_2(name = "last_name")
    val lastName: String? = null,
    @e_2(name = "email")
    val email: String? = null,
    @e_2(name = "phone_number")
    val phoneNumber: String? = null,
    @e_2(name = "whatsapp_number")
    val whatsappNumber: String? = null
)
