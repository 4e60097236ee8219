/*
 * Covers the listing screens, loading each paging source one refresh page at a time: a category
 * listing paged twelve at a time, the filter sheet and the url it builds, an advertiser's shop
 * page and the user's own adverts with status and sold changes.
 */
package app.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import app.di.NetworkModule
import app.paging.AdvertShopPagingSource
import app.paging.LandingPagingSource
import app.paging.MyAdsPagingSource
import app.usecase.FilterUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.filter.PreSelectedData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ListingsTest : WebServiceTest() {

    /**
     * Loads one refresh page of 12 for the key and casts the result to Page, so an Error result
     * fails the test with a cast exception.
     */
    private fun <T : Any> PagingSource<Int, T>.page(key: Int?) =
        runBlocking { load(PagingSource.LoadParams.Refresh(key, 12, false)) } as PagingSource.LoadResult.Page<Int, T>

    @Test
    fun aCategoryListsItsAdvertsTwelveAPage() {
        val user = signIn()
        // 13 cars give a full page of 12 and a second page of 1; the house is in another category
        // and must not show.
        repeat(13) { postAdvert(user, "Car $it") }
        postAdvert(user, "House", category = 2, sub = 21)
        val preSelected = MutableLiveData<PreSelectedData?>()
        val source = LandingPagingSource(webservice, NetworkModule.getAdvertsPath() + "/cars", preSelected)

        val first = source.page(null)
        assertEquals(12, first.data.size)
        // A null key loads the first page, whose nextKey is 2.
        assertEquals(2, first.nextKey)
        // Loading also fills preSelected with the category read from the path.
        assertEquals("cars", preSelected.value?.category)
        val second = source.page(2)
        // The last page holds Car 0, so the listing runs newest first, and a null nextKey ends
        // paging.
        assertEquals(listOf("Car 0"), second.data.map { it.adsTitle })
        assertNull(second.nextKey)
    }

    @Test
    fun theFilterSheetBuildsTheListingUrl() {
        val user = signIn()
        postAdvert(user, "Cheap sedan", price = 10)
        postAdvert(user, "Sedan", price = 90)
        postAdvert(user, "Truck", sub = 12, price = 90)
        // buildUrl works from these fields, and its one suffix serves both the filter sheet url
        // and the listing path.
        val filter = FilterUseCase(FilterRepository(webservice)).apply {
            mainCategory = "cars"
            subCategory = "sedans"
            priceFrom = 50
        }

        val sheet = filter.fetchFilter(NetworkModule.getFiltersDataUrl(prefs) + filter.buildUrl()).result().data()
        // The sheet lists every subcategory of the main category, not only the selected one.
        assertEquals(listOf("Sedans", "Trucks"), sheet.filter?.subCategories?.map { it.categoryName })
        val url = NetworkModule.getAdvertsPath() + filter.buildUrl()
        val ads = LandingPagingSource(webservice, url, MutableLiveData()).page(null).data
        // Sedan at 90 passes priceFrom 50, Cheap sedan at 10 does not, and Truck is left out by
        // its subcategory.
        assertEquals(listOf("Sedan"), ads.map { it.adsTitle })
    }

    @Test
    fun anAdvertisersShopPageShowsThemAndTheirAdverts() {
        val seller = signIn("0933333333", "Omar Shop")
        postAdvert(seller, "Shop car")
        signIn()
        // The shop url is the adverts url with the seller's id appended; the shop page and its
        // paging source both take it.
        val url = NetworkModule.getAdvertsUrl(prefs) + seller

        assertEquals("Omar Shop", ShopPageRepo(webservice).getShopPage(url).result().data().advertiserDetails?.displayName)
        assertEquals(listOf("Shop car"), AdvertShopPagingSource(webservice, url).page(null).data.map { it.adsTitle })
    }

    @Test
    fun myAdvertsCanBeDeactivatedAndMarkedSold() {
        postAdvert(signIn("0944444444"), "Their car")
        val id = postAdvert(signIn(), "My car")
        assertEquals(listOf("My car"), MyAdsPagingSource(webservice).page(null).data.map { it.adsTitle })
        ChangeStatusRepo(webservice).getChangeStatus(id).result().data()
        ChangeSoldRepo(webservice).getChangeSold(id).result().data()
        val mine = MyAdsPagingSource(webservice).page(null).data.single()
        // One status change turns My car to Draft and the sold change sets adsSold to 1, while the
        // other account's car never shows.
        assertEquals("Draft", mine.adsStatus)
        assertEquals(1, mine.adsSold)
    }
}
