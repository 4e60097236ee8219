/*
 * Holds one comment from the comments list, with its advert's title, id and status, the author,
 * and the timestamps. Every property is nullable and defaults to null, so any key may be missing.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.profileComments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Comment(
    @Json(name = "advert_title") val advertTitle: String? = null,
    @Json(name = "advert_id") val advertId: Int? = null,
    @Json(name = "comment_id") val commentId: Int? = null,
    @Json(name = "comment_by") val commentBy: String? = null,
    @Json(name = "comment") val comment: String? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "updated_at") val updatedAt: String? = null,
    @Json(name = "advert_status") val advertStatus: Boolean? = null,
    @Json(name = "advertiser_id") val advertiserId: String? = null
)
