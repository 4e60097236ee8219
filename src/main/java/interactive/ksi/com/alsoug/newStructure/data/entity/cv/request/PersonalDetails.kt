/*
 * Holds personal detail fields mapped by Moshi to snake_case JSON keys; each integer defaults to 0
 * and displayName to null, and jobId uses the key "job_role".
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalDetails(
    @Json(name = "display_name") val displayName: String? = null,
    @Json(name = "career_level_id") val careerLevelId: Int? = 0,
    @Json(name = "education_level_id") val educationLevelId: Int? = 0,
    @Json(name = "city_id") val cityId: Int? = 0,
    @Json(name = "area_id") val areaId: Int? = 0,
    @Json(name = "job_role") val jobId: Int? = 0,
    @Json(name = "military_service") val militaryService: Int? = 0,
    @Json(name = "driving_license") val drivingLicense: Int? = 0,

)
