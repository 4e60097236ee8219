/*
 * Holds one education entry for Moshi; careerLevelId is read and written under the "uni_school"
 * key, and id defaults to 0.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducationItem(
    @Json(name = "id") val id: Int? = 0,
    @Json(name = "field_of_study") val fieldOfStudy: String? = null,
    @Json(name = "uni_school") val careerLevelId: String? = null,
    @Json(name = "from_date") val fromDate: String? = null,
    @Json(name = "to_date") val toDate:  String? = null,
)
