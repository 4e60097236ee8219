/*
 * Holds the parsed job-applied response: the list under data, which falls back to an empty list
 * when the key is absent, and the status object.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.jobApplied

import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseJobApplied(
    @Json(name = "data")
    val jobApplied: List<Data>? = emptyList(),
    @Json(name = "status")
    val status: Status? = null
)
