/*
 * Chat message request body whose four properties all default to null and map to the snake_case
 * JSON keys named in their @Json annotations.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.sendMessage.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendMessageBody(
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "file")
    val file: String? = null,
    @Json(name = "chat_id")
    val chatId: Int? = null,
    @Json(name = "message_type")
    val typeMessage: Int? = null
)
