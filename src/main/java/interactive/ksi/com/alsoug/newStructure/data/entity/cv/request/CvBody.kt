/*
 * CV request bundling optional sections and removal lists, each defaulting to null so any subset
 * can be sent; addLanguage travels under the JSON key cvLanguages while the others use snake_case
 * names.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CvBody(
    @Json(name = "personal_details") val personalDetails: PersonalDetails? = null,
    @Json(name = "education_backgrounds") val educationBackgrounds: EducationBackgrounds? = null,
    @Json(name = "work_experiences") val workExperiences: WorkExperiences? = null,
    @Json(name = "cvLanguages") val addLanguage: AddLanguage? = null,
    @Json(name = "removed_languages") val removeLanguage: RemoveLanguage? = null,
    @Json(name = "removed_education_backgrounds") val removedEducationBackgrounds: RemovedEducationBackgrounds? = null
)
