/*
 * Carries a list of integers under the JSON key "language_id", defaulting to an empty list.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveLanguage(
    @Json(name = "language_id")
    val languageIdList: List<Int>? = emptyList(),
)
