/*
 * Holds one status record read from JSON. Every property is nullable and defaults to null except
 * updatedBy, which callers must pass, even if only as null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myWalletHistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Status(
    @Json(name = "created_by")
    val createdBy: Any? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "title_en")
    val titleEn: String? = null,
    @Json(name = "updated_at")
    val updatedAt: Any? = null,
    @Json(name = "updated_by")
    val updatedBy: Any?
)
