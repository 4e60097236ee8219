/*
 * Parcelable chat-start record whose three fields map to the JSON keys chat_uuid, advert_id and
 * user_id, with defaults used when a key is absent.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.initChat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class InitChat (
    @Json(name = "chat_uuid")var chatUuid: Int? = 0,
    @Json(name = "advert_id")val advertId: Int? = -1,
    @Json(name = "user_id")val userId: String? = null,
): Parcelable
