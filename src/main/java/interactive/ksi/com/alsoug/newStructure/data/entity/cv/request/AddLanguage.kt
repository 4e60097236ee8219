/*
 * Request payload carrying language ids as integers, with an empty list by default.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddLanguage(
    val languageIdList: List<Int>? = emptyList()
)
