/*
 * Carries the response status: a nullable flag that defaults to null and a code that defaults to
 * 0.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.dollarRate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Status(
    @Json(name = "status")
    val status: Boolean? = null,
    @Json(name = "code")
    val code: Int? = 0
)
