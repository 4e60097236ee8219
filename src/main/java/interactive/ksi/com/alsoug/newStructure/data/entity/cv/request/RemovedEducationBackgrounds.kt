/*
 * Holds education ids, read and written under JSON key "language_id"; absent means an empty list.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemovedEducationBackgrounds(
    @Json(name = "language_id")
    val educationIdList: List<Int>? = emptyList()
)
