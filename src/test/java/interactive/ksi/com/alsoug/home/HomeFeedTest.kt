/*
 * Checks the home screen's feed as built from the server's tables, and what its banners do when
 * clicked. Tests seed users, adverts and blogs in server state, launch, and wait for the texts the
 * feed should show. Refresh is triggered by calling the swipe layout's listener directly. The
 * banner tests edit the server's banners table before launch, then click the header or footer
 * image through the fragment's binding.
 */
package interactive.ksi.com.alsoug.home

import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.FragmentHomeBinding
import interactive.ksi.com.alsoug.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.State.map

/** The home screen shows what the server has, and a pull to refresh fetches it again. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class HomeFeedTest : HomeScreens() {
    @Test
    fun homeShowsTheServersFeedAndRefreshes() {
        val seller = signIn("0933333333", "Omar")
        state.find("users", seller)!!.putAll(map("special_client", true, "company_name", "Omar Motors"))
        postAdvert(seller, "Blue sedan")
        state.insert("blogs", map("title", "Buying tips", "title_en", "Buying tips"))
        launcher.launch()
        // Besides the seeded advert, company and blog, the list expects texts that come from data
        // already present in server state.
        val feed = listOf("Blue sedan", "Omar Motors", "Cars", "Real estate", "EUR", "650", "Buying tips")
        // The result of this wait is ignored; the loop after it asserts each text with its own
        // message, so a failure names the missing one.
        waitFor(10000) { feed.all { shows(it) } }
        for (text in feed) assertTrue(text, shows(text))

        postAdvert(seller, "Red truck", sub = 12)
        val refresh = shown<SwipeRefreshLayout>().first()
        // The refresh listener is read from the private mListener field by reflection and called
        // directly, in place of a pull gesture.
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .let { (it.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        assertTrue(waitFor { shows("Red truck") })
    }

    @Test
    fun aBlogWithKeywordsShowsTheirNames() {
        postAdvert(signIn(), "Blue sedan")
        // Each keyword sits under keywords.name; the blog card is expected to join the names with
        // a comma and a space.
        state.insert("blogs", map("title", "Buying tips", "title_en", "Buying tips",
            "keywords_applied", listOf(map("keywords", map("name", "Sedans")), map("keywords", map("name", "Prices")))))
        launcher.launch()
        assertTrue(waitFor { shows("Buying tips") })
        assertTrue(shows("Sedans, Prices"))
    }

    @Test
    fun homeShowsWithFewerThanThreeBanners() {
        // Dropping the third banner leaves two, and the home must still lay out and show its feed.
        state.table("banners").removeAt(2)
        postAdvert(signIn(), "Blue sedan")
        launcher.launch()
        assertTrue(waitFor { shows("Blue sedan") })
    }

    @Test
    fun aBannerOpensWhatItNames() {
        val seller = signIn()
        postAdvert(seller, "Blue sedan")
        postAdvert(seller, "Big house", category = 2, sub = 21)
        launcher.launch()
        assertTrue(waitFor { shows("Blue sedan") })
        // The header banner is the server's second: "open_category" for real estate.
        DataBindingUtil.getBinding<FragmentHomeBinding>(screen())!!.headerView.imageView.performClick()
        // The header banner's click lands on the paged list limited to real estate, so only Big
        // house shows there.
        assertTrue(at(R.id.landingPageFragment))
        assertTrue(waitFor { shows("Big house") })
        assertFalse(shows("Blue sedan"))
    }

    @Test
    fun aBannerTheServerDidNotSendDoesNothing() {
        postAdvert(signIn(), "Blue sedan")
        // The server sends two banners, so the footer, the third, has none behind it.
        state.table("banners").removeAt(2)
        launcher.launch()
        assertTrue(waitFor { shows("Blue sedan") })
        DataBindingUtil.getBinding<FragmentHomeBinding>(screen())!!.footerView.imageView.performClick()
        // Staying on the home destination with the feed still shown means the click on a banner
        // with no data behind it was ignored.
        assertTrue(at(R.id.home_bottom_navigation))
        assertTrue(shows("Blue sedan"))
    }
}
