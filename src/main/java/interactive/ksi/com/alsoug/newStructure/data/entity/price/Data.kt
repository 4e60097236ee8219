/*
 * Maps one price record to JSON keys: base and total price, category names, id and VAT, each
 * nullable; every property except vat defaults to null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.price

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(

    @Json(name = "base_price")
    val basePrice: Float? = null,

    @Json(name = "category_name")
    val categoryName: String? = null,

    @Json(name = "category_name_en")
    val categoryNameEn: String? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "total_price")
    val totalPrice: Int? = null,

    @Json(name = "vat")
    val vat: Int?
)
