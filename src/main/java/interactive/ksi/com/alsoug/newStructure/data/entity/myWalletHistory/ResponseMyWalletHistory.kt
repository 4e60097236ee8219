/*
 * Wraps a wallet history response: JSON "data" maps to the non-null myWalletHistory, while
 * "status" may be null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myWalletHistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status

@JsonClass(generateAdapter = true)
data class ResponseMyWalletHistory(
    @Json(name = "data")
    val myWalletHistory: Data,
    @Json(name = "status")
    val status: Status?
)
