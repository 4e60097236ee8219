/*
 * Wraps a response as a status plus a payload; the "message" key holds Data from the chat-message
 * package, not this package's Message.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.sendMessage.response

import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage.Data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseSendMessage(
    @Json(name = "status")
    val status: Status? = null,
    @Json(name = "message")
    val message: Data? = null
)
