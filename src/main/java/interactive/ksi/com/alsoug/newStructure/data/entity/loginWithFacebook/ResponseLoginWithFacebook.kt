/*
 * Wraps the login payload under the JSON key data, which may be null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.loginWithFacebook

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseLoginWithFacebook(

    @Json(name = "data")
    val data: Data?
)
