/*
 * Checks that several paging sources give, as their refresh key, the page the user is looking at.
 * A hand-built PagingState with two loaded pages of twelve and the anchor on the second page is
 * passed to each source's getRefreshKey, and the expected key is 2.
 */
package interactive.ksi.com.alsoug.myads

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingConfig
import androidx.paging.PagingSource.LoadResult.Page
import androidx.paging.PagingState
import app.paging.AdvertShopPagingSource
import app.paging.LandingPagingSource
import app.paging.MyAdsPagingSource
import app.paging.WalletHistoryPagingSource
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.AdX
import interactive.ksi.com.alsoug.newStructure.data.entity.myAds.Data
import interactive.ksi.com.alsoug.newStructure.data.entity.myWalletHistory.DataX
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/** A pull to refresh of my adverts or the wallet history starts again at the page on screen. */
class PagingRefreshTest {
    /**
     * The proxy answers every WebService call with null; these tests call only getRefreshKey.
     */
    private val webservice = Proxy.newProxyInstance(WebService::class.java.classLoader, arrayOf(WebService::class.java)) { _, _, _ -> null } as WebService

    /** Two pages of twelve loaded, the user on the second (the rows themselves don't count). */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> onSecondPage() = PagingState(listOf(Page(List(12) { Any() }, null, 2), Page(List(12) { Any() }, null, 3)),
        15, PagingConfig(12, enablePlaceholders = false), 0) as PagingState<Int, T>

    @Test
    fun theRefreshKeyIsThePageOnScreen() {
        // Anchor position 15 falls in the second page, which holds rows 12 to 23. That page's next
        // key is 3, so the page on screen is 2.
        assertEquals(2, MyAdsPagingSource(webservice).getRefreshKey(onSecondPage<Data>()))
        assertEquals(2, WalletHistoryPagingSource(webservice).getRefreshKey(onSecondPage<DataX>()))
    }

    @Test
    fun aShopsAndTheLandingListRefreshAtThePageOnScreen() {
        assertEquals(2, AdvertShopPagingSource(webservice, "shop").getRefreshKey(onSecondPage<AdX>()))
        assertEquals(2, LandingPagingSource(webservice, "adverts", MutableLiveData()).getRefreshKey(onSecondPage<AdX>()))
    }
}
