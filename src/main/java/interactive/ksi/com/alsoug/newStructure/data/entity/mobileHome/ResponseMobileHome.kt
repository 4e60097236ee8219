/*
 * Holds the four lists of a mobile home response, each read from its own JSON key and left as an
 * empty list when that key is absent.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseMobileHome(
    @Json(name = "ads")
    val ads: List<AdX> = listOf(),
    @Json(name = "blogs")
    val blogs: List<Blog> = listOf(),
    @Json(name = "external_ads")
    val externalAds: List<OldExternalAd> = listOf(),
    @Json(name = "old_external_ads")
    val oldExternalAds: List<OldExternalAd> = listOf()
)
