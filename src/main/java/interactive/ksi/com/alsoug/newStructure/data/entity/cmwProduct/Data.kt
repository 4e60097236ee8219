/*
 * Describes a product record read from JSON, with every field nullable. It picks the English or
 * the other-language name and description by the language of the device's default locale.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cmwProduct

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * vat has no default value, so code that constructs Data directly must pass it. Every other field
 * may be omitted.
 */
@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "base_price")
    val basePrice: Int? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "created_by")
    val createdBy: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "description_en")
    val descriptionEn: String? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "img")
    val img: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "name_en")
    val nameEn: String? = null,
    @Json(name = "total_price")
    val totalPrice: Int? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = null,
    @Json(name = "updated_by")
    val updatedBy: String? = null,
    @Json(name = "usd_base")
    val usdBase: Int? = null,
    @Json(name = "vat")
    val vat: Int?
){
    /**
     * Only the language of the default locale is compared, so a default of en_US also returns
     * the English field.
     */
    fun getLocalizedDescription() = if (Locale.getDefault().language == Locale.ENGLISH.language) descriptionEn else description
    /**
     * Returns nameEn whenever the default language is English, even when nameEn is null. name is
     * never used as a fallback.
     */
    fun getLocalizedName() = if (Locale.getDefault().language == Locale.ENGLISH.language) nameEn else name
}
