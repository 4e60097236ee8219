/*
 * Describes one chat entry as Moshi maps it from JSON, pairing each Kotlin property with its
 * snake_case or literal key through @Json; ChatsListJsonAdapter reads and writes these same keys.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.chatList

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so a key absent from the payload leaves that
 * property null.
 */
@JsonClass(generateAdapter = true)
data class ChatsList(
        @Json(name = "chat_id") val chatId: Int? = null,
        @Json(name = "sender_name") val senderName: String? = null,
        @Json(name = "advert_id") val advertId: Int? = null,
        @Json(name = "advert_name") val advertName: String? = null,
        @Json(name = "advert_price") val advertPrice: String? = null,
        @Json(name = "advert_active") val advertActive: Boolean? = null,
        @Json(name = "imageURI") val imageURI: String? = null,
        @Json(name = "advert_owner_rating") val advertOwnerRating: Float? = null,
        @Json(name = "last_message_time") val lastMessageTime: String? = null,
        @Json(name = "last_message_utc_time") val lastMessageUtcTime: String? = null,
        @Json(name = "last_message_text") val lastMessageText: String? = null,
        @Json(name = "to_id") val toId: String? = null)
