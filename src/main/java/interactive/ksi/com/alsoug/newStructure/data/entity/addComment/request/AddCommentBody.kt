/*
 * Holds comment text, advert id and parent as JSON fields; an absent advert_id defaults to 0 and
 * an absent parent to "0".
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.addComment.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCommentBody(
    @Json(name = "comment") val comment: String? = null,
    @Json(name = "advert_id") val advertId: Int? = 0,
    @Json(name = "parent") val parent: String? = "0"
)
