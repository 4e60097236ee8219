package interactive.ksi.com.alsoug.newStructure.data.entity.pageShop

import xc.e_2
import xc.g_2

/**
 * specialClient has no default, so it must always be passed, even as null.
 */
@g_2(generateAdapter = true)
data class ExtraAdsData (

    @e_2(name = "category_name")
    val categoryName: String? = null,

    @e_2(name = "client_can_chat")
    val clientCanChat: Boolean? = null,

    @e_2(name = "client_id")
    val clientId: Int? = null,

    @e_2(name = "client_rate")
    val clientRate: Int? = null,

    @e_2(name = "special_client")
    val specialClient: Boolean?


)
