/*
 * Holds six lists parsed from a JSON object. Each list defaults to an empty list, so an omitted
 * key yields an empty list, while a key present in the JSON keeps whatever its adapter returned,
 * including null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.pageShop

import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.City
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiltersData(
    @Json(name = "areas")
    val areas: List<Any>? = listOf(),

    @Json(name = "categories")
    val categories: List<Category>? = listOf(),

    @Json(name = "cities")
    val cities: List<City>? = listOf(),

    @Json(name = "customFields")
    val customFields: List<Any>? = listOf(),

    @Json(name = "dependencies")
    val dependencies: List<Any>? = listOf(),

    @Json(name = "subCategories")
    val subCategories: List<Any>? = listOf()
)
