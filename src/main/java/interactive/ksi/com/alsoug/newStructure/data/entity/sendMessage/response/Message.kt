/*
 * Holds the fields of one message record decoded from JSON, with each JSON key mapped to a Kotlin
 * property. Every property is nullable: the Int properties default to 0 and the rest default to
 * null. These defaults apply only when a key is absent, because a key sent as JSON null still
 * yields null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.sendMessage.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This annotation makes Moshi resolve MessageJsonAdapter as the adapter for this class.
 */
@JsonClass(generateAdapter = true)
data class Message(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "chat_id")
    val chatId: Int? = 0,
    @Json(name = "from_id")
    val fromId: Int? = 0,
    @Json(name = "to_id")
    val toId: Int? = 0,
    @Json(name = "advert_id")
    val advertId: Any? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "time")
    val time: Int? = 0,
    @Json(name = "utc_time")
    val utcTime: String? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "is_read")
    val isRead: Any? = null,
    @Json(name = "type")
    val type: Int? = 0,
    @Json(name = "firebase_id")
    val firebaseId: Any? = null,
    @Json(name = "to_img")
    val toImg: String? = null,
    @Json(name = "from_img")
    val fromImg: String? = null
)
