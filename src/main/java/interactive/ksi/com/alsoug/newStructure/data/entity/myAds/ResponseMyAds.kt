/*
 * Response body whose "data" array becomes ads, an empty list when the key is absent, alongside
 * optional pagination and a status that must be passed explicitly.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myAds

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import interactive.ksi.com.alsoug.newStructure.data.entity.landingPage.Pagination

@JsonClass(generateAdapter = true)
data class ResponseMyAds(
    @Json(name="data")
    val ads: List<Data> = emptyList(),
    @Json(name = "pagination")
    val pagination: Pagination? = null,
    @Json(name = "status")
    val status: Status?
)
