/*
 * Holds one transaction-type record read from JSON. slug and both titles are strings, createdAt is
 * a String while updatedAt is untyped, and only updatedBy lacks a default and must be passed.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myWalletHistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionType(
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
    val updatedAt: Any? = null,
    @Json(name = "updated_by")
    val updatedBy: Any?
)
