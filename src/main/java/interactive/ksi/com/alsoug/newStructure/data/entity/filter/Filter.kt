/*
 * Holds the option lists that a filter screen can offer, read from JSON by FilterJsonAdapter under
 * the keys shown. Each list is nullable and falls back to an empty list when its key is absent,
 * but stays null when the JSON gives an explicit null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.City
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.DependencyX

@JsonClass(generateAdapter = true)
data class Filter(
    @Json(name = "cities") val cities: List<City>? = emptyList(),
    @Json(name = "areas") val areas: List<Area>? = emptyList(),
    @Json(name = "categories") val categories: List<Category>? = emptyList(),
    @Json(name = "subCategories") val subCategories: List<SubCategory>? = emptyList(),
    @Json(name = "customFields") val customFields: List<CustomField>? = emptyList(),
    @Json(name = "dependencies") val dependencies: List<DependencyX>? = emptyList()

)
