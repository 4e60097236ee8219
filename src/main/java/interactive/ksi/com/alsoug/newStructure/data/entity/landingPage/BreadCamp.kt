/*
 * Holds one breadcrumb entry read by Moshi. title and uri default to null, while last has no
 * default and is non-null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.landingPage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class BreadCamp (
        @Json(name = "title")
        val title: String? = null,
        @Json(name ="uri")
        val uri : String? = null,
         @Json(name ="last")
         val last : String
)
