/*
 * Holds a chat message response read from JSON: a "messages" list that is empty when the key is
 * absent, and a nullable status.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status

@JsonClass(generateAdapter = true)
data class ResponseChatMessage(
    @Json(name = "messages")
    val messages: List<Data>? = listOf(),
    @Json(name = "status")
    val status: Status? = null
)
