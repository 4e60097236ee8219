/*
 * Wraps a contact-list reply: a Status plus the Data entries read from the data key.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.contactList

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status

/**
 * A missing data key gives an empty list; an explicit null gives null.
 */
@JsonClass(generateAdapter = true)
data class ResponseContactList(
    @Json(name = "status")
    val status: Status? = null,
    @Json(name = "data")
    val contactList: List<Data>? = listOf()
)
