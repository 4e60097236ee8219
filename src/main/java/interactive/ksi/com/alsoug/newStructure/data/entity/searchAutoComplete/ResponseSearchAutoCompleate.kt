/*
 * Holds the autocomplete response: a suggestion list under "data", defaulting to an empty list
 * when omitted, and a nullable "status".
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.searchAutoComplete

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status

@JsonClass(generateAdapter = true)
data class ResponseSearchAutoCompleate(
    @Json(name = "data")
    val data: List<SearchAutoComplete>? = emptyList(),
    @Json(name = "status")
    val status: Status?
)
