package interactive.ksi.com.alsoug.newStructure.data.entity.updatePhone.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing "phone" key defaults to an empty string, not null.
 */
@JsonClass(generateAdapter = true)
data class UpdatePhoneBody(
    @Json(name = "phone")
    val phone: String? = ""
)
