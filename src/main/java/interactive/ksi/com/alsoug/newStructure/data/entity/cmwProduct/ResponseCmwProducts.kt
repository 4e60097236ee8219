/*
 * Wraps a product list read from the JSON key "data", which is empty when that key is absent,
 * together with a nullable status.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cmwProduct

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status

@JsonClass(generateAdapter = true)
data class ResponseCmwProducts (
  @Json(name = "data") val cmwProducts: List<Data>? = listOf(),
  @Json(name = "status") val status: Status?
)
