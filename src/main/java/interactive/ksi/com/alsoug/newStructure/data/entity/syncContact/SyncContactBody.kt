/*
 * Holds the contact list, read and written under the JSON key contacts and defaulting to an empty
 * list.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.syncContact

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyncContactBody(
    @Json(name = "contacts")
    val contactList: List<SyncContactListBody>? = emptyList()
)
