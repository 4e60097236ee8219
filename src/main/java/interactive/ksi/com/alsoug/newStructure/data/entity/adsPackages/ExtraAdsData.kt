/*
 * Holds optional client and category details for an ad. Every field is nullable, defaults to null,
 * and is read from and written to JSON under the snake_case names given.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.adsPackages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraAdsData(

	@Json(name="client_rate")
	val clientRate: Int? = null,

	@Json(name="category_name")
	val categoryName: String? = null,

	@Json(name="client_can_chat")
	val clientCanChat: Boolean? = null,

	@Json(name="special_client")
	val specialClient: Boolean? = null,

	@Json(name="client_id")
	val clientId: Int? = null
)
