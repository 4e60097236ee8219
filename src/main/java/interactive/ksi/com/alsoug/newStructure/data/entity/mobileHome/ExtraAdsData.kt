/*
 * Carries client details attached to an ad, read from JSON by Moshi. All fields are nullable, and
 * all but specialClient default to null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraAdsData(

    @Json(name = "client_id")
    val clientId: Int? = null,

    @Json(name = "client_can_chat")
    val clientCanChat: Boolean? = null,

    @Json(name = "client_rate")
    val clientRate: Int? = null,

    @Json(name = "category_name")
    val categoryName: String? = null,

    @Json(name = "special_client")
    val specialClient: Boolean?
)
