/*
 * Holds alert id, city, area, category, price range and status as one JSON object with snake_case
 * keys; every field may be null, and status defaults to 1 when omitted.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.addAlert.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddEditAlertBody(
    @Json(name = "alert_id") val alertId: String? = null,
    @Json(name = "city_id") val cityId: String? = null,
    @Json(name = "area_id") val areaId: String? = null,
    @Json(name = "category_id") val categoryId: String? = null,
    @Json(name = "price_from") val priceFrom: String? = null,
    @Json(name = "price_to") val priceTo: String? = null,
    @Json(name = "status") val status: Int? = 1
)
