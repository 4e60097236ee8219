/*
 * Holds one category entry from the landing-page JSON, with each key mapped to a property by its
 * @Json name; every property is nullable or has a default, so a missing key yields null or, for
 * childs, an empty list.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.landingPage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Tells Moshi to use the companion SubCategoryJsonAdapter for this class rather than reflecting
 * over its properties.
 */
@JsonClass(generateAdapter = true)
data class SubCategory (

	@Json(name = "id")
	val id: Int? = null,
	@Json(name = "category_name")
	val categoryName: String? = null,
	@Json(name = "category_slug")
	val categorySlug: String? = null,
	@Json(name = "min_price")
	val minPrice: Int? = null,
	@Json(name = "max_price")
	val maxPrice: Int? = null,
	@Json(name = "hint")
	val hint: String? = null,
	@Json(name = "parent_category_name")
	val parentCategoryName: String? = null,
	@Json(name = "parent_category_slug")
	val parentCategorySlug: String? = null,
	@Json(name = "uri")
	val uri: String? = null,
	@Json(name = "parent")
	val parent: Int? = null,
	@Json(name = "category_status")
	val categoryStatus: String? = null,
	@Json(name = "category_type")
	val categoryType: Int? = null,
	@Json(name = "image_path")
	val imagePath: String? = null,
	@Json(name = "childs")
	val childs: List<Any> = emptyList()
)
