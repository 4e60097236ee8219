/*
 * Pairs the response's data payload, which defaults to null, with its status, which has no
 * default.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.dollarRate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseDollarRate(
    @Json(name = "data")
    val dollarRate: DollarRate? = null,
    @Json(name = "status")
    val status: Status?
)
