package interactive.ksi.com.alsoug.newStructure.data.entity.reviewed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One review given or received: the other party, the stars and the words. */
@JsonClass(generateAdapter = false)
data class Data(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "seller_name") val sellerName: String? = null,
    @Json(name = "rate") val rate: Int? = null,
    @Json(name = "comments") val comments: String? = null,
    @Json(name = "created_at") val createdAt: String? = null
)
