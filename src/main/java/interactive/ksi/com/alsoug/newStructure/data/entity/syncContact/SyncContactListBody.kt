/*
 * Describes one contact entry with name and number strings and an email of any JSON type, each
 * defaulting to null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.syncContact

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyncContactListBody(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "number")
    val number: String? = null,
    @Json(name = "email")
    val email: Any? = null
)
