package interactive.ksi.com.alsoug.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
        val ok = waitFor(10000) { shows("Blue sedan") && shows("Omar Motors") }
        assertTrue(launcher.visibleTexts().toString() + launcher.server.calls(), ok)
        for (text in listOf("Cars", "Real estate", "EUR", "650", "Buying tips")) assertTrue(text, shows(text))

        postAdvert(seller, "Red truck", sub = 12)
        val refresh = shown<SwipeRefreshLayout>().first()
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .let { (it.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        assertTrue(waitFor { shows("Red truck") })
    }
}
