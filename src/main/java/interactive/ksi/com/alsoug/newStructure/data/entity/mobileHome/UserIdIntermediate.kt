/*
 * Holds two optional integer ids from the JSON keys advert_user_id and user_id, null when missing.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserIdIntermediate(
    @Json(name = "advert_user_id")
    val advertUserId: Int? = null,
    @Json(name = "user_id")
    val userId: Int? = null
)
