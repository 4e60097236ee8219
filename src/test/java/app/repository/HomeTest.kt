/*
 * Covers the home screen's data: cached reference data, the home feed, the dollar rate, the
 * failure when the server cannot be reached, and search suggestions.
 */
package app.repository

import app.di.NetworkModule
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.ResponseOfflineData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import resource.Resource

class HomeTest : WebServiceTest() {

    @Test
    fun referenceDataIsReadOnceThenServedFromTheCache() {
        // The DAO comes from the app's cache database, so the repository can serve reference data
        // once the network is gone.
        val dao = NetworkModule.provideAdDao(NetworkModule.provideCacheDatabase(RuntimeEnvironment.getApplication()))
        val repo = OfflineDataRepo(dao, webservice)
        // getOfflineData returns a flow; single() expects exactly one emission per read, collected
        // on the IO dispatcher.
        fun read(): ResponseOfflineData = runBlocking(Dispatchers.IO) { repo.getOfflineData().single() }.data()

        assertEquals(listOf("Cars", "Real estate", "Jobs"), read().data?.categories?.map { it.categoryName })
        // With the server stopped the second read can only come from the cache, and the call log
        // must show one request in all.
        server.stop()
        assertEquals("Khartoum", read().data?.cities?.first()?.cityName)
        assertEquals(listOf("GET offline-data"), server.calls())
    }

    @Test
    fun homeFeedListsActiveAdvertsNewestFirst() {
        val user = signIn()
        postAdvert(user, "Old car")
        val hidden = postAdvert(user, "Hidden car")
        postAdvert(user, "New house", category = 2, sub = 21)
        // Setting ads_status to 0 in state hides that advert without an API call; the feed must
        // leave it out and list the newest first.
        server.state.find("adverts", hidden)["ads_status"] = 0

        val ads = MobileHomeRepo(webservice).getMobileHome().result().data().ads
        assertEquals(listOf("New house", "Old car"), ads.map { it.adsTitle })
        assertEquals("Houses", ads.first().subCategoryName)
    }

    @Test
    fun theDollarRateStripIsRead() {
        assertEquals("600", DollarRateRepo(webservice).getDollarRate().result().data().dollarRate?.usdSdg)
    }

    @Test
    fun anUnreachableServerGivesFailure2() {
        server.stop()
        // With the server stopped the call fails at the connection, which Failure2 carries as an
        // IOException, unlike the HTTP errors that come back as Failure with a code.
        val result = DollarRateRepo(webservice).getDollarRate().result()
        assertTrue(result is Resource.Failure2)
        assertTrue((result as Resource.Failure2).error is java.io.IOException)
    }

    @Test
    fun searchSuggestsCategoriesAndAdverts() {
        postAdvert(signIn(), "Sedan with sunroof")
        // The lowercase query matches both the Sedans category and the advert title, the category
        // first, and the category's url is a listing path.
        val suggestions = SearchAutoCompleteRepo(webservice).getSearchAutoComplete("sedan").result().data().data!!
        assertEquals(listOf("Sedans", "Sedan with sunroof"), suggestions.map { it.label })
        assertEquals("adverts/السودان/cars/sedans", suggestions.first().url)
    }
}
