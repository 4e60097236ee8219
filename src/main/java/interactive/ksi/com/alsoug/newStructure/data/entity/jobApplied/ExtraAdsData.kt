/*
 * Holds nullable values read from JSON through a Moshi-generated adapter, mapping each snake_case
 * key onto a camelCase property.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.jobApplied

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * specialClient has no default, so a direct constructor call must pass it, even as null; the other
 * fields default to null.
 */
@JsonClass(generateAdapter = true)
data class ExtraAdsData(

	@Json(name = "category_name")
	val categoryName: String? = null,

	@Json(name = "client_can_chat")
	val clientCanChat: Boolean? = null,

	@Json(name = "client_id")
	val clientId: Int? = null,

	@Json(name = "client_rate")
	val clientRate: Int? = null,

	@Json(name = "special_client")
	val specialClient: Boolean?
)
