package interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status

/**
 * The "data" key fills advertDetails. A missing customFields key gives an empty list, and a missing
 * data or status gives null.
 */
@JsonClass(generateAdapter = true)
data class ResponseAdvertDetails(@Json(name = "data")
                                val advertDetails: AdvertDetails? = null,
                                @Json(name = "customFields")
                                val customFields: List<CustomField> = emptyList(),
                                @Json(name = "status")
                                val status: Status?= null)
