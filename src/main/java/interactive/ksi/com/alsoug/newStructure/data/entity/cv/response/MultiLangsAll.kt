/*
 * An id and title pair read from JSON, with id defaulting to 0 and title to null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiLangsAll(
	@Json(name = "id")
	val id: Int? = 0,
	@Json(name = "title")
	val title: String? = null
)
