/*
 * Holds one set of personal CV details read from or written to JSON. Each property maps to a
 * snake_case key through @Json. When a key is absent, the property takes the default declared
 * here: militaryService gets 1, drivingLicense gets 2, the other numbers get 0 and the strings get
 * null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use the generated PersonalDetailsJsonAdapter for this class
 * instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class PersonalDetails (

    @Json(name = "id") val id: Int? = 0,
    @Json(name = "user_id") val userId: Int? = 0,
    @Json(name = "min_salary") val minSalary: Int? = 0,
    @Json(name = "career_level_id") val careerLevelId: Int? = 0,
    @Json(name = "career_level_title") val careerLevelTitle: String? = null,
    @Json(name = "job_role_title") val jobRoleTitle: String? = null,
    @Json(name = "city_name") val cityName: String? = null,
    @Json(name = "area_name") val areaName: String? = null,
    @Json(name = "education_level_id") val educationLevelId: Int? = 0,
    @Json(name = "job_role_id") val jobRoleId: Int? = 0,
    @Json(name = "education_level_title") val educationLevelTitle: String? = null,
    @Json(name = "additional_certificates") val additionalCertificates: String? = null,
    @Json(name = "military_service") val militaryService: Int? = 1,
    @Json(name = "driving_license") val drivingLicense: Int? = 2,
    @Json(name = "job_role") val jobRole: Int? = 0,
    @Json(name = "driving_licenses_type") val drivingLicensesType: String? = null,
    @Json(name = "city_id") val cityId: Int? = 0,
    @Json(name = "area_id") val areaId: Int? = 0

)
