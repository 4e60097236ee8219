package interactive.ksi.com.alsoug.newStructure.data.entity.advertShortList.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request
 * Класс для отправки оповещения, что выбрано определенное обьявление в shortlist
 */
@JsonClass(generateAdapter = true)
data class AddShortListBody (
    @Json(name = "advert_id") val advertId: Int? = 0
)
