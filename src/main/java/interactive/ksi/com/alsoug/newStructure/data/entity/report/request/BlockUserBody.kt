/*
 * Request body for blocking a user; when is_blocked is omitted in Kotlin, it defaults to 1.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.report.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockUserBody(
    @Json(name = "blocked_user_id") val id: String? = null,
    @Json(name = "is_blocked") val isBlocked: Int? = 1
)
