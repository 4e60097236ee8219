/*
 * Bundles the package list and one category; a missing list becomes empty and a missing category
 * becomes null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.buyPackage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyPackageResponse(
    @Json(name = "data")
    val packages: List<Package>? = emptyList(),
    @Json(name = "categories_with_packages")
    val categories: CategoriesWithPackages?
)
