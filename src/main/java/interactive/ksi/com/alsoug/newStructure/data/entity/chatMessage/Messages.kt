/*
 * Holds one page of chat message Data entries together with its paging counts and the URLs of the
 * adjacent pages, read through MessagesJsonAdapter. The data list defaults to empty and may hold
 * null entries.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Messages(
    @Json(name = "total")
    val total: Int? = 0,
    @Json(name = "per_page")
    val perPage: Int? = 0,
    @Json(name = "current_page")
    val currentPage: Int? = 0,
    @Json(name = "last_page")
    val lastPage: Int? = 0,
    @Json(name = "next_page_url")
    val nextPageUrl: String? = null,
    @Json(name = "prev_page_url")
    val prevPageUrl: Any? = null,
    @Json(name = "from")
    val from: Int? = 0,
    @Json(name = "to")
    val to: Int? = 0,
    @Json(name = "data")
    val chatMessage: List<Data?> = listOf()
)
