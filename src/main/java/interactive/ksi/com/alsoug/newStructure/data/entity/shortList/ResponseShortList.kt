package interactive.ksi.com.alsoug.newStructure.data.entity.shortList

import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.Statistics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * status has no default, so direct construction must always pass it, even as null. The JSON key
 * data fills shortList.
 */
@JsonClass(generateAdapter=true)
data class ResponseShortList(
    @Json(name="data")  val shortList : Data? = null,
    @Json(name="statistics")  val statistics : Statistics? = null,
    @Json(name="status")  val status : Status?
)
