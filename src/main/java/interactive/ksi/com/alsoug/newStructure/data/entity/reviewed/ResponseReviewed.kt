/*
 * Wraps one page of reviews with its pagination and status; a missing "data" key gives an empty
 * list.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.reviewed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import interactive.ksi.com.alsoug.newStructure.data.entity.landingPage.Pagination

/**
 * status has no default, so direct construction must pass it, even as null.
 */
@JsonClass(generateAdapter = true)
data class ResponseReviewed(
    @Json(name = "data") val reviewed: List<Data> = listOf(),
    @Json(name = "pagination") val pagination: Pagination? = null,
    @Json(name = "status") val status: Status?
)
