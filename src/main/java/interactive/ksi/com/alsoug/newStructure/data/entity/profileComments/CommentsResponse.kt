/*
 * Top-level comments reply: data is required and non-null, while status may be absent or null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.profileComments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status

@JsonClass(generateAdapter = true)
data class CommentsResponse(
    @Json(name = "data") val data: AllComments,
    @Json(name = "status") val status: Status?
)
