/*
 * Holds one decoded response: numeric code and status, an optional message, and the list of AdX
 * items read from the JSON "data" key.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.shortList

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.AdX

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "code")
    val code: Int? = null,
    @Json(name = "data")
    val ads: List<AdX>? = listOf(),
    @Json(name = "status")
    val status: Int? = null,
    @Json(name = "message")
    val message: String? = null
)
