/*
 * Pairs a keyword id with its name, read by Moshi from JSON.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Keywords(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "name") val name: String?
)
