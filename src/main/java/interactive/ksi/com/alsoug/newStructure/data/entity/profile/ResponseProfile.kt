/*
 * Models the profile response envelope: breadcrumbs, profile Data, ratings, statistics, message
 * and code. The two lists default to empty and the other fields to null, while code has no
 * default.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.Rating

@JsonClass(generateAdapter = true)
data class ResponseProfile(
    @Json(name = "breadCrumbs")
    val breadCrumbs: List<BreadCrumb>? = emptyList(),
    @Json(name = "data")
    val profile: Data? = null,
    @Json(name = "rating")
    val rating: List<Rating>? = emptyList(),
    @Json(name = "statistics")
    val statistics: Statistics? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "code")
    val code: Int?
)
