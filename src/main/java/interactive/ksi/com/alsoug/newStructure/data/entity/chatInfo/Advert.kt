package interactive.ksi.com.alsoug.newStructure.data.entity.chatInfo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Информация об объявлении
 */
@JsonClass(generateAdapter = true)
data class Advert(
    @Json(name = "title") val title: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "price") val price: String? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "owner_rating") val ownerRating: Float? = null,
    @Json(name = "is_active") val isActive: Boolean? = null
)
