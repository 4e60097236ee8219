/*
 * Holds a degree's numeric id and title as exchanged in JSON through Moshi.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Degree(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "title")
    val title: String? = null
)
