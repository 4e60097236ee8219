/*
 * Describes one education record in a CV response, tying a user and a degree to a field of study,
 * a school, a grade and a date range.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys absent from the JSON give 0 for the id fields and null for the others; toDate is Any?, so
 * it holds whatever JSON value arrived.
 */
@JsonClass(generateAdapter = true)
data class EducationBackground(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "user_id")
    val userId: Int? = 0,
    @Json(name = "user_name")
    val userName: String? = null,
    @Json(name = "degree_id")
    val degreeId: Int? = 0,
    @Json(name = "degree_title")
    val degreeTitle: String? = null,
    @Json(name = "field_of_study")
    val fieldOfStudy: String? = null,
    @Json(name = "uni_school")
    val uniSchool: String? = null,
    @Json(name = "grade")
    val grade: String? = null,
    @Json(name = "from_date")
    val fromDate: String? = null,
    @Json(name = "to_date")
    val toDate: Any? = null
)
