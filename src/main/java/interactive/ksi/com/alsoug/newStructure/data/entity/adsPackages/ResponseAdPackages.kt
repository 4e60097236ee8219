/*
 * Models the ad-packages response: an ads list that defaults to empty when the key is missing,
 * plus an optional status object.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.adsPackages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status

@JsonClass(generateAdapter = true)
data class ResponseAdPackages(

	@Json(name = "ads")
	val ads: List<AdsItem>? = emptyList(),

	@Json(name = "status")
	val status: Status? = null
)
