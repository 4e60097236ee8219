/*
 * Holds a CV payload decoded by Moshi: personal details, education, languages, work experience, an
 * attached file and job roles, two sets of contact fields (account-level and "cv_"-prefixed),
 * several option lists such as career levels, degrees and cities, and a completion percentage.
 * Each @Json name maps one JSON key to one property, and the keys mix camelCase and snake_case, so
 * each must match the payload exactly.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.City
import interactive.ksi.com.alsoug.model.mycv.AttachFile

/**
 * Moshi codegen builds the adapter at compile time. Property defaults apply only when a key is
 * absent from the JSON, so a missing "languages" key gives an empty list. An explicit JSON null
 * gives null, which is why every property stays nullable and callers must still null-check.
 */
@JsonClass(generateAdapter = true)
data class ResponseCv(

    @Json(name = "personalDetails")
    val personalDetails: PersonalDetails? = null,

    @Json(name = "educationBackgrounds")
    val educationBackgrounds: List<EducationBackground>? = listOf(),

    @Json(name = "languages")
    val languages: List<Language>? = listOf(),



    @Json(name = "workExperience")
    val workExperience: List<WorkExperience>? = listOf(),

    @Json(name = "workExperienceYears")
    val workExperienceYears: Int? = 0,


    @Json(name = "attachFile")
    val attachFile: AttachFile? = null,

    @Json(name = "job_roles")
    val jobRoles: List<JobRole>? = listOf(),

    @Json(name = "isSearchCv")
    val isSearchCv: Boolean? = null,


    @Json(name = "display_name")
    val displayName: String? = null,

    @Json(name = "profile_image")
    val profileImage: String? = null,

    @Json(name = "cv_display_name")
    val cvDisplayName: String? = null,

    @Json(name = "cv_profile_image")
    val cvProfileImage: String? = null,

    @Json(name = "cv_email")
    val cvEmail: String? = null,

    @Json(name = "cv_phone")
    val cvPhone: Long? = null,

    @Json(name = "cv_mobile")
    val cvMobile: String? = null,

    @Json(name = "email")
    val email: String? = null,

    @Json(name = "phone")
    val phone: Long? = null,

    @Json(name = "mobile")
    val mobile: String? = null,

    @Json(name = "careerLevel")
    val careerLevel: List<CareerLevel>? = listOf(),

    @Json(name = "educationLevel")
    val educationLevel: List<EducationLevel>? = listOf(),

    @Json(name = "jobType")
    val jobType: List<JobType>? = listOf(),

    @Json(name = "sector")
    val sector: List<Sector>? = listOf(),

    @Json(name = "multiLangs")
    val multiLangs: List<MultiLang>? = listOf(),

    @Json(name = "multiLangsAll")
    val multiLangsAll: List<MultiLangsAll>? = listOf(),

    @Json(name = "degree")
    val degree: List<Degree>? = listOf(),

    @Json(name = "cities")
    val cities: List<City>? = listOf(),

    @Json(name = "cv_percentage")
    val cvPercentage: Int? = 0
)
