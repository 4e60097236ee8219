/*
 * Holds a JSON body with the keys to_id, advert_id and type, mapped through a Moshi-generated
 * adapter.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.initChat.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, and type falls back to "advert" when the caller leaves it out.
 */
@JsonClass(generateAdapter = true)
data class InitChatBody(
    @Json(name = "to_id")
    val toUserId: Int? = null,
    @Json(name = "advert_id")
    val advertId: String? = null,
    @Json(name = "type")
    val type: String? = "advert"
)
