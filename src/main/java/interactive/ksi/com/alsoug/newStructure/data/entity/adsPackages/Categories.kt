/*
 * Holds one ad category as read from JSON through Moshi, with every field nullable and defaulting
 * to null, so a missing key leaves its property null. getLocalizedCategoryName picks one of the
 * two name fields by the device's default language.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.adsPackages

import java.util.Locale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Categories(

	@Json(name="parent")
	val parent: Int? = null,

	@Json(name="category_name")
	val categoryName: String? = null,

	@Json(name="category_name_en")
	val categoryNameEn: String? = null,

	@Json(name="menu_order")
	val menuOrder: Int? = null,

	@Json(name="category_status")
	val categoryStatus: Int? = null,

	@Json(name="id")
	val id: Int? = null,

	@Json(name="total_price")
	val totalPrice: Int? = null,

	@Json(name="category_type")
	val categoryType: Int? = null,

	@Json(name="max_price_usd")
	val maxPriceUsd: Int? = null,

	@Json(name="image_title")
	val imageTitle: Any? = null,

	@Json(name="created_by")
	val createdBy: Any? = null,

	@Json(name="category_order")
	val categoryOrder: Int? = null,

	@Json(name="max_price")
	val maxPrice: Int? = null,

	@Json(name="photo_required")
	val photoRequired: Int? = null,

	@Json(name="min_price")
	val minPrice: Int? = null,

	@Json(name="category_slug")
	val categorySlug: String? = null
) {
	/**
	 * Returns whichever name field the language picks, even when that field is null; it never
	 * falls back to the other name.
	 */
	fun getLocalizedCategoryName(): String? {
		// Compares only the language with ENGLISH, so a default such as en_US also matches;
		// other languages fall back to categoryName.
		return if (Locale.getDefault().language == Locale.ENGLISH.language) categoryNameEn else categoryName

	}
}
