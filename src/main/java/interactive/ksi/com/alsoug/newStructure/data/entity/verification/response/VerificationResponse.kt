/*
 * Moshi-serialized response whose JSON "data" object is read into a nullable Status held as
 * verification.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.verification.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status

@JsonClass(generateAdapter = true)
data class VerificationResponse(

    @Json(name = "data")
    val verification: Status?
)
