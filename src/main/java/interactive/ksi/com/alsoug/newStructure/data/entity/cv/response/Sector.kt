/*
 * Holds one sector entry: a nullable id that defaults to 0 and a nullable title.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sector(@Json(name = "id") val id: Int? = 0,
                  @Json(name = "title") val title: String? = null)
