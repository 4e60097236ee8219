/*
 * Holds an applied keyword's id, hash and keyword_id, plus the nested Keywords object Moshi parses
 * from the keywords key.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeywordsApplied(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "hash") val hash: String? = null,
    @Json(name = "keyword_id") val keywordId: Int? = null,
    @Json(name = "keywords") val keywords: Keywords?
)
