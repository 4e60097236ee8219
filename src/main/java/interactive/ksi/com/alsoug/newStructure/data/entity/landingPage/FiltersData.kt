/*
 * Holds the filter lists of a landing-page JSON payload, with each Moshi key mapped to one list
 * that defaults to empty when absent.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.landingPage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.City

/**
 * Only areas may be null, because the adapter rejects an explicit JSON null for every other list.
 */
@JsonClass(generateAdapter = true)
data class FiltersData(
    @Json(name = "cities") val cities: List<City> = emptyList(),
    @Json(name = "areas") val areas: List<Any?>? = emptyList(),
    @Json(name = "categories") val categories: List<Category> = emptyList(),
    @Json(name = "subCategories") val subCategories: List<SubCategory> = emptyList(),
    @Json(name = "customFields") val customFields: List<Any?> = emptyList(),
    @Json(name = "dependencies") val dependencies: List<Any?> = emptyList()
)
