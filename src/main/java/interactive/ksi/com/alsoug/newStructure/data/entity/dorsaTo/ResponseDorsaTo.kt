package interactive.ksi.com.alsoug.newStructure.data.entity.dorsaTo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status

/**
 * The "data" key fills dorsaTo. A missing customFields key gives an empty list, and a missing
 * data or status gives null.
 */
@JsonClass(generateAdapter = true)
data class ResponseDorsaTo(@Json(name = "data")
                                val dorsaTo: DorsaTo? = null,
                                @Json(name = "customFields")
                                val customFields: List<CustomField> = emptyList(),
                                @Json(name = "status")
                                val status: Status?= null)
