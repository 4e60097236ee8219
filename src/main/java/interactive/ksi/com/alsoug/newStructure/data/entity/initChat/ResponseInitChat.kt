package interactive.ksi.com.alsoug.newStructure.data.entity.initChat

import android.os.Parcelable
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import kotlinx.parcelize.Parcelize
import xc.e_2
import xc.g_2

/**
 * JSON key "data" maps to initChat; every property defaults to null.
 */
@g_2(generateAdapter = true)
@Parcelize
data class ResponseInitChat(
    @e_2(name = "data")val initChat: InitChat? = null,
    @e_2(name = "info")val info: Info? = null,
    @e_2(name = "status")val status: Status? = null
): Parcelable
