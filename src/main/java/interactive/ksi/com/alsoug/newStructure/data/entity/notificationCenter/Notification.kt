/*
 * Holds one notification-center entry read from JSON. Every property is nullable and defaults to
 * null, so any key may be absent or null and the object still builds.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.notificationCenter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true pairs this class with NotificationJsonAdapter, whose JSON keys come from
 * these Json names.
 */
@JsonClass(generateAdapter = true)
data class Notification(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "body")
    val body: String? = null,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "url_en")
    val urlEn: String? = null,
    @Json(name = "view_url")
    val viewUrl: String? = null,
    @Json(name = "page_title")
    val pageTitle: String? = null,
    @Json(name = "advert_id")
    val advertId: String? = null,
    @Json(name = "chat_id")
    val chatId: String? = null,
    @Json(name = "advertiser_id")
    val advertiserId: String? = null
)
