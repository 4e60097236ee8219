/*
 * Models the landing-page response that Moshi decodes. It holds seven properties with defaults:
 * six lists and the filter data. Status, pagination and preselected data have no defaults. The
 * @Json names map JSON keys, some in snake_case, onto the Kotlin properties.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.landingPage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import interactive.ksi.com.alsoug.newStructure.data.entity.filter.PreSelectedData
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.AdX
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category

/**
 * generateAdapter makes Moshi use ResponseLandingPageJsonAdapter. When a key is missing from the
 * JSON, that property falls back to the default declared here, either an empty list or null.
 */
@JsonClass(generateAdapter = true)
data class ResponseLandingPage(
  @Json(name = "rating")
   val rating: List<Any> = listOf(),
  @Json(name = "breadCamps")
  val breadCamps: List<BreadCamp> = listOf(),
  @Json(name = "ads")
  val ads: List<AdX> = listOf(),
  @Json(name = "category")
  val category: List<Category> = listOf(),
  @Json(name = "country_cities")
  val countryCities: List<CountryCity> = listOf(),
  @Json(name = "blogs")
  val blogs: List<Blog> = listOf(),
  @Json(name = "filters_data")
  val filtersData: FiltersData? = null,
  @Json(name = "status")
  val status: Status?,
  @Json(name = "pagination")
  val pagination: Pagination?,
  @Json(name = "pre_selected_data")
  val preSelectedData: PreSelectedData?
)
