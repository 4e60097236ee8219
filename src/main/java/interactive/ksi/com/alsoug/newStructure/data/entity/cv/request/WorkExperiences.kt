/*
 * Wraps a list of WorkItem records under JSON key "languageIdList".
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkExperiences(
    val languageIdList: List<WorkItem>? = emptyList()
)
