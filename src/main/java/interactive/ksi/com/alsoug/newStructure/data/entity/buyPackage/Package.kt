/*
 * Describes one package from the response's "data" list: an id, a title, a description, and
 * category and subcategory ids and names, all held as strings. When a key is absent, id defaults
 * to 0 and the other fields to null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.buyPackage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Package(
    @Json(name = "id")
    var id: Int? = 0,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "cat")
    val categoryId: String? = null,
    @Json(name = "category_name")
    val categoryName: String? = null,
    @Json(name = "sub")
    val subCategoryId: String? = null,
    @Json(name = "sub_category_name")
    val subCategoryName: String? = null
)
