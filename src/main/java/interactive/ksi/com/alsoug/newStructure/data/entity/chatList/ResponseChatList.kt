/*
 * Holds the chat-list response: a Status and the ChatsList entries.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.chatList

import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * chats defaults to an empty list, not null, when the key is missing.
 */
@JsonClass(generateAdapter = true)
data class ResponseChatList(@Json(name = "status") val status: Status? = null, @Json(name = "chats") val chats: List<ChatsList>? = emptyList())
