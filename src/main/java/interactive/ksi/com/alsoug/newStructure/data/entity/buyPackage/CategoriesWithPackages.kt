/*
 * Describes a category by id, two name fields and a parent id; when a key is absent, id defaults
 * to 0 and the other fields to null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.buyPackage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoriesWithPackages(
    @Json(name = "id")
    var id: Int? = 0,
    @Json(name = "category_name")
    val categoryName: String? = null,
    @Json(name = "category_name_en")
    val categoryNameEn: String? = null,
    @Json(name = "parent")
    val parent: Int? = null
)
