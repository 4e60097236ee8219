package interactive.ksi.com.alsoug.newStructure.data.entity.chatInfo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Информация об участниках чата
 */
@JsonClass(generateAdapter = true)
data class ChatInfo(
    @Json(name = "to_img") val toImg: String? = null,
    @Json(name = "from_img") val fromImg: String? = null,
    @Json(name = "to_username") val toUsername: String? = null,
    @Json(name = "from_username") val fromUsername: String? = null,
    @Json(name = "to_user_id") val toUserId: Int? = 0,
    @Json(name = "from_user_id") val fromUserId: Int? = 0
)
