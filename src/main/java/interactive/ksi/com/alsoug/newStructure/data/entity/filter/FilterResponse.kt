/*
 * Wraps the Filter found under the JSON key filters_data, defaulting to null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterResponse(
    @Json(name = "filters_data") val filter: Filter? = null,
)
