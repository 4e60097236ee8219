/*
 * Wraps one page of comments with its pagination. The comment list defaults to empty, and
 * pagination may be null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.profileComments

import interactive.ksi.com.alsoug.newStructure.data.entity.landingPage.Pagination

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllComments(
    @Json(name = "comments") val comment: List<Comment> = listOf(),
    @Json(name = "pagination") val pagination: Pagination?
)
