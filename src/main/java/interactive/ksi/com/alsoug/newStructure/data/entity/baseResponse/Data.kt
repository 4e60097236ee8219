/*
 * Holds nullable status, code and message read from the JSON keys of the same names; each defaults
 * to null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "status") val status: Int? = null,
    @Json(name = "code") val code: Int? = null,
    @Json(name = "message") val message: String? = null
)
