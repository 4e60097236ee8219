package interactive.ksi.com.alsoug.newStructure.data.entity.chatInfo

import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Ответ с информацией о чате
 */
@JsonClass(generateAdapter = true)
data class ResponseChatInfo(
    @Json(name = "advert") val advert: Advert? = null,
    @Json(name = "chat_info") val chatInfo: ChatInfo? = null,
    @Json(name = "status") val status: Status? = null
)
