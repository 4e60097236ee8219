/*
 * Wraps a registration reply whose Register object sits under the nullable "data" key.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.register.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseRegister(
    @Json(name = "data") val register: Register?
)
