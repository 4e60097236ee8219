/*
 * Holds one paginated response page: the list of DataX items plus page counters and neighbouring
 * page links. Every property has a default except total.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myWalletHistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds DataJsonAdapter for this class; because total has no default, that adapter
 * clears no mask bit for it.
 */
@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "current_page")
    val currentPage: Int? = null,
    @Json(name = "data")
    val data: List<DataX> = listOf(),
    @Json(name = "from")
    val from: Int? = null,
    @Json(name = "last_page")
    val lastPage: Int? = null,
    @Json(name = "next_page_url")
    val nextPageUrl: String? = null,
    @Json(name = "per_page")
    val perPage: Int? = null,
    @Json(name = "prev_page_url")
    val prevPageUrl: Any? = null,
    @Json(name = "to")
    val to: Int? = null,
    @Json(name = "total")
    val total: Int?
)
