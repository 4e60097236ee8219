/*
 * Holds three nullable counters read from JSON. Only the first two default to null, so viewsCount
 * must always be passed, even as null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myAds

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Statistics(
    @Json(name = "comments_count")
    val commentsCount: Int? = null,
    @Json(name = "contact_advertiser_clicks_count")
    val contactAdvertiserClicksCount: Int? = null,
    @Json(name = "views_count")
    val viewsCount: Int?
)
