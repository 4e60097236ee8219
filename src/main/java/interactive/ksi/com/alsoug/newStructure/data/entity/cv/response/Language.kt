/*
 * Holds one language entry with its own id, a user id, a title and a language id; the ids default
 * to 0 and the title to null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Language(
        @Json(name = "id")
        val id: Int? = 0,
        @Json(name = "user_id")
        val userId: Int? = 0,
        @Json(name = "language_title")
        val languageTitle: String? = null,
        @Json(name = "language_id")
        val languageId: Int? = 0
)
