/*
 * Carries five nullable values, each defaulting to null, which Moshi maps to and from the
 * snake_case JSON keys named in the Json annotations.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.featureAd

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureAdsBody(
        @Json(name = "ad_id") val adId: Int? = null,
        @Json(name = "package_transaction_id") val packageTransactionId: Int? = null,
        @Json(name = "period") val period: Int? = null,
        @Json(name = "timestamp") val timestamp: String? = null,
        @Json(name = "user_id") val userId: String? = null
)
