/*
 * Parcelable response envelope pairing the InitChat under the JSON key data with info and status
 * blocks; each part is null when its key is absent.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.initChat

import android.os.Parcelable
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class ResponseInitChat(
    @Json(name = "data")val initChat: InitChat? = null,
    @Json(name = "info")val info: Info? = null,
    @Json(name = "status")val status: Status? = null
): Parcelable
