/*
 * Holds five nullable values read from the JSON keys named in @Json; the first four default to
 * null, while specialClient must always be passed, even as null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.shortList

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class ExtraAdsData (
    @Json(name="category_name")  val categoryName : String? = null,
    @Json(name="client_can_chat")  val clientCanChat : Boolean? = null,
    @Json(name="client_id")  val clientId : Int? = null,
    @Json(name="client_rate")  val clientRate : Int? = null,
    @Json(name="special_client")  val specialClient : Boolean?,
)
