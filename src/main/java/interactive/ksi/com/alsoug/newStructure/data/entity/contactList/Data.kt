/*
 * Describes one contact entry that Moshi reads from snake_case JSON keys; every field is nullable.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.contactList

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing id key gives 0, but an explicit JSON null gives null.
 */
@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "login_number")
    val loginNumber: String? = null,
    @Json(name = "display_name")
    val displayName: String? = null,
    @Json(name = "profile_image")
    val profileImage: String? = null
)
