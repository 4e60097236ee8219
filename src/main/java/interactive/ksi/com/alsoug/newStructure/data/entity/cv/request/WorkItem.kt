package interactive.ksi.com.alsoug.newStructure.data.entity.cv.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with a default, so any key may be missing; an absent id becomes 0,
 * while an explicit null stays null.
 */
@JsonClass(generateAdapter = true)
data class WorkItem(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "job_title")
    val jobTitle: String? = null,
    @Json(name = "company_name")
    val companyName: String? = null,
    @Json(name = "from_date")
    val fromDate: String? = null,
    @Json(name = "to_date")
    val toDate: String? = null
)
