/*
 * Follows a bought package from purchase to a featured advert. The purchase row is written
 * straight into the server's state, then the package, the adverts it can feature, the featured
 * flag and the wallet history are read back.
 */
package app.repository

import androidx.paging.PagingSource
import app.paging.WalletHistoryPagingSource
import interactive.ksi.com.alsoug.newStructure.data.entity.featureAd.FeatureAdsBody
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.State

class WalletTest : WebServiceTest() {

    @Test
    fun aBoughtPackageFeaturesAnAdvertAndShowsInTheHistory() {
        val user = signIn()
        val car = postAdvert(user, "Car")
        postAdvert(user, "House", category = 2, sub = 21)
        // Only the packages for category 1 are listed, by title.
        assertEquals(listOf("Cars week", "Cars month"), BuyPackageRepo(webservice).getSuitablePackages("1").result().data().categoryPackages.map { it.title })
        // paid for on the web page, which the server records
        val bought = server.state.insert("user_packages", State.map("user_id", user, "package_id", 1, "ads", ArrayList<Any>(), "created_at", State.now()))["id"] as Int

        // The inserted row puts the package in My packages, and of the two adverts only the car is
        // offered under it.
        assertEquals(listOf("Cars week"), MyPackagesRepo(webservice).getMyPackages().result().data().packages?.map { it.title })
        assertEquals(listOf("Car"), MyAdsPackagesRepo(webservice).getAdsMyPackages(bought).result().data().ads?.map { it.adsTitle })
        // Featuring the car with the bought package sets ads_featured to 1 in its advert row.
        FeatureAdRepository(webservice).postFeatureAd(FeatureAdsBody(car, bought, 7, "0", user.toString())).result().data()
        assertEquals(1, server.state.find("adverts", car)["ads_featured"])
        val history = runBlocking { WalletHistoryPagingSource(webservice).load(PagingSource.LoadParams.Refresh(null, 12, false)) }
        // The purchase is expected as the only entry on the first history page.
        assertEquals(1, (history as PagingSource.LoadResult.Page).data.size)
    }
}
