/*
 * Request body carrying a rating, comment and seller id; absent fields default to null, or 0 for
 * sellerId.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.addRate.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddRateBody(
        @Json(name = "rate") val rate: String? = null,
        @Json(name = "comment") val comment: String? = null,
        @Json(name = "sellerId") val sellerId: Int? = 0
)
