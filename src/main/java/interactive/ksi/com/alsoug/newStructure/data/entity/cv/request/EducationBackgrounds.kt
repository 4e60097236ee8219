/*
 * Wraps EducationItem values under the JSON key languageIdList, empty by default.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducationBackgrounds(
    val languageIdList: List<EducationItem>? = emptyList()
)
