/*
 * Request body with one optional flag, sent as the JSON key "filters_only" and true by default.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.filter.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterBody(
        @Json(name = "filters_only") val filtersOnly: Boolean? = true
)
