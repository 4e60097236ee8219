/*
 * Holds a job role with an id defaulting to 0, plus a title, an English title and two untyped
 * fields, all defaulting to null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JobRoleObj(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "title_en")
    val titleEn: String? = null,
    @Json(name = "created_by")
    val createdBy: Any? = null,
    @Json(name = "updated_at")
    val updatedAt: Any? = null
)
