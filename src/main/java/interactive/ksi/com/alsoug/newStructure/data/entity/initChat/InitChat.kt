package interactive.ksi.com.alsoug.newStructure.data.entity.initChat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import xc.e_2
import xc.g_2

/**
 * Only the adapter's default path uses these: chatUuid 0, advertId -1, userId null.
 */
@g_2(generateAdapter = true)
@Parcelize
data class InitChat (
    @e_2(name = "chat_uuid")var chatUuid: Int? = 0,
    @e_2(name = "advert_id")val advertId: Int? = -1,
    @e_2(name = "user_id")val userId: String? = null,
): Parcelable
