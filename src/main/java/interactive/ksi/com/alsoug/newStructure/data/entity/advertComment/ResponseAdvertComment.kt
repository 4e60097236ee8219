/*
 * Wraps a list of comments under the data key, plus an optional status. data is non-null and
 * defaults to an empty list when the key is absent.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.advertComment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status

@JsonClass(generateAdapter = true)
data class ResponseAdvertComment(

    @Json(name = "data")
    val `data`: List<AdvertComment> = emptyList(),
    @Json(name = "status")
    val status: Status? = null
)
