/*
 * Request body for a reply comment on an advert, with an optional parent; missing ids default to
 * 0.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.addReply.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddReplyBody(
        @Json(name = "comment") val comment: String? = null,
        @Json(name = "advert_id") val advertId: Int? = 0,
        @Json(name = "parent") val parent: Int? = 0
)
