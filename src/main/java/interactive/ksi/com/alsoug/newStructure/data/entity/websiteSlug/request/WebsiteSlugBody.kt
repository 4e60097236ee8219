/*
 * Request body carrying an optional "slug" value that defaults to null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.websiteSlug.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebsiteSlugBody(

    @Json(name = "slug")
    val slug: String? = null
)
