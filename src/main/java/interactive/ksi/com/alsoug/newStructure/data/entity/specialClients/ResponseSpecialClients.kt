/*
 * Holds a decoded special-clients response: an optional status and a list of SpecialClients that
 * stays empty when the data key is absent.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.specialClients

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status

@JsonClass(generateAdapter = true)
data class ResponseSpecialClients(
        @Json(name = "status")
        val status: Status? = null,
        @Json(name = "data")
        val data:List<SpecialClients>? = emptyList()
)
