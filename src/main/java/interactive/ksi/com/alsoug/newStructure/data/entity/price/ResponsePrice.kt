package interactive.ksi.com.alsoug.newStructure.data.entity.price

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * status has no default; an absent key yields null.
 */
@JsonClass(generateAdapter = true)
data class ResponsePrice(

    @Json(name = "data")
    val price: Data? = null,

    @Json(name = "status")
    val status: Status?
)
