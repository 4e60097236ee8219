/*
 * Models one payment method read from JSON, with each @Json name mapping a snake_case key to a
 * property; every property except updatedBy defaults to null, so updatedBy must always be passed
 * explicitly.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myWalletHistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethod(
    @Json(name = "active")
    val active: Int? = null,
    @Json(name = "callback")
    val callback: String? = null,
    @Json(name = "callback_two")
    val callbackTwo: String? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "created_by")
    val createdBy: Int? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "slug")
    val slug: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "title_en")
    val titleEn: String? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = null,
    @Json(name = "updated_by")
    val updatedBy: Int?
)
