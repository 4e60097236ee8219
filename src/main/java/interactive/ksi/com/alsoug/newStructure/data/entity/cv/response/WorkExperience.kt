/*
 * Holds one CV work-experience entry, each field bound to a snake_case JSON key.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, with ids defaulting to 0 and texts to null. The adapter starts from the
 * same values, so a missing key gives its default.
 */
@JsonClass(generateAdapter = true)
data class WorkExperience(
    @Json(name = "id") val id: Int?= 0,
    @Json(name = "user_id") val userId: Int?= 0,
    @Json(name = "job_title") val jobTitle: String?= null,
    @Json(name = "job_type_id") val jobTypeId: Int?= 0,
    @Json(name = "job_type_title") val jobTypeTitle: String?= null,
    @Json(name = "sector_id") val sectorId: Int?= 0,
    @Json(name = "sector_title") val sectorTitle: String?= null,
    @Json(name = "company_name") val companyName: String?= null,
    @Json(name = "job_description") val jobDescription: String?= null,
    @Json(name = "from_date") val fromDate: String?= null,
    @Json(name = "to_date") val toDate: String?= null,
)
