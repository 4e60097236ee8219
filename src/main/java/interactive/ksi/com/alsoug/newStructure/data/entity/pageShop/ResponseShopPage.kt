/*
 * Models the shop page response as one immutable value whose properties map one to one onto JSON
 * keys through the Json annotations, and asks Moshi code generation to build its reading and
 * writing adapter.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.pageShop

import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import interactive.ksi.com.alsoug.newStructure.data.entity.landingPage.Pagination
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.AdX
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.Rating
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property except status has a default, so the adapter may leave out any of those eight and
 * the Kotlin defaults fill them in: an empty list for list properties, or null for single objects.
 */
@JsonClass(generateAdapter = true)
data class ResponseShopPage(
    @Json(name = "ads")
    val ads: List<AdX> = listOf(),
    @Json(name = "advertiser_details")
    val advertiserDetails: AdvertiserDetails? = null,
    @Json(name = "breadCamps")
    val breadCamps: List<BreadCamp>? = listOf(),
    @Json(name = "category")
    val category: List<Category>? = listOf(),
    @Json(name = "country_cities")
    val countryCities: List<CountryCity>? = listOf(),
    @Json(name = "filters_data")
    val filtersData: FiltersData? = null,
    @Json(name = "pagination")
    val pagination: Pagination? = null,
    @Json(name = "rating")
    val rating: List<Rating>? = listOf(),
    @Json(name = "status")
    val status: Status?
)
