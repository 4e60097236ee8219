/*
 * Pairs a job type id, defaulting to 0, with a title defaulting to null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JobType(
        @Json(name = "id")
        val id: Int? = 0,
        @Json(name = "title")
        val title: String? = null
)
