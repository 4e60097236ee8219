/*
 * Holds the optional AllComments found under the JSON key older, null by default.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.profileComments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentsData(
    @Json(name = "older") val allComments: AllComments? = null
)
