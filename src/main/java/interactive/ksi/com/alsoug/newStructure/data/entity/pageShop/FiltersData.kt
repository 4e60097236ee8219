package interactive.ksi.com.alsoug.newStructure.data.entity.pageShop

import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.City
import xc.e_2
import xc.g_2

/**
 * Each list defaults to empty only when its key is absent; a present key keeps whatever was read,
 * null included.
 */
@g_2(generateAdapter = true)
data class FiltersData(
    @e_2(name = "areas")
    val areas: List<Any>? = listOf(),

    @e_2(name = "categories")
    val categories: List<Category>? = listOf(),

    @e_2(name = "cities")
    val cities: List<City>? = listOf(),

    @e_2(name = "customFields")
    val customFields: List<Any>? = listOf(),

    @e_2(name = "dependencies")
    val dependencies: List<Any>? = listOf(),

    @e_2(name = "subCategories")
    val subCategories: List<Any>? = listOf()
)
