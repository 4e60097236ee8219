/*
 * Wraps a list of Data with a statistics block and a status, all optional. Here statistics is the
 * Statistics type from the profile package, not the one from myAds.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myAlerts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.Statistics

@JsonClass(generateAdapter = true)
data class ResponseMyAlerts(
    @Json(name = "data")
    val myAlerts: List<Data>? = emptyList(),
    @Json(name = "statistics")
    val statistics: Statistics? = null,
    @Json(name = "status")
    val status: Status? = null
)
