/*
 * Holds a decoded response made of a list of Data entries plus optional Statistics and Status; a
 * missing data key defaults to an empty list and the other two to null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.addAlert

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.Statistics

@JsonClass(generateAdapter = true)
data class ResponseAddAlert(
    @Json(name = "data")
    val data: List<Data>? = emptyList(),
    @Json(name = "statistics")
    val statistics: Statistics? = null,
    @Json(name = "status")
    val status: Status? = null
)
