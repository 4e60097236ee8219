/*
 * Holds paging counters and next/prev links read from JSON, with snake_case keys mapped to these
 * properties.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.landingPage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * prev alone has no default, so code constructing this must pass it.
 */
@JsonClass(generateAdapter = true)
data class Pagination(
    @Json(name = "count") val count: Int? = null,
    @Json(name = "total_count") val totalCount: Int? = null,
    @Json(name = "current_page") val currentPage: Int? = null,
    @Json(name = "last_page") val lastPage: Int? = null,
    @Json(name = "next") val next: String? = null,
    @Json(name = "prev") val prev: String?
)
