package interactive.ksi.com.alsoug.newStructure.data.entity.fenmeVel

import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.Statistics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * status has no default, so direct construction must always pass it, even as null. The JSON key
 * data fills fenmeVel.
 */
@JsonClass(generateAdapter=true)
data class ResponseFenmeVel(
    @Json(name="data")  val fenmeVel : Data? = null,
    @Json(name="statistics")  val statistics : Statistics? = null,
    @Json(name="status")  val status : Status?
)
