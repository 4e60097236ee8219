/*
 * Wraps the delete-alert response body, whose only field is its nested Status object.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.deleteAlert

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseDeleteAlert(
    @Json(name = "status") val status: Status?= null,
)
