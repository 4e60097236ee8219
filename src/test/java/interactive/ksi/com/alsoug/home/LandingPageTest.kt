/*
 * Checks the paged advert list in four states. These are every advert after the home's more
 * button, and the empty state for a category with no adverts. The other two are a network error
 * once the server stops, and an HTTP error whose retry succeeds after a route is added. The
 * private shown(id) reports whether one view in the current screen is shown, unlike the base
 * class's shown<T>(), which lists views by type.
 */
package interactive.ksi.com.alsoug.home

import android.view.View
import androidx.core.os.bundleOf
import interactive.ksi.com.alsoug.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The paged list of a URL: all adverts from the home's "more", an empty category, an unreachable server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class LandingPageTest : HomeScreens() {
    /**
     * The !! fails the test if the id is not in the current screen's layout, so this also checks
     * that the view exists.
     */
    private fun shown(id: Int) = screen().findViewById<View>(id)!!.isShown

    @Test
    fun moreAdvertsListsThemAll() {
        val seller = signIn()
        postAdvert(seller, "Blue sedan")
        postAdvert(seller, "Big house", category = 2, sub = 21)
        launcher.launch()
        assertTrue(waitFor { shows("Blue sedan") })
        tap(R.id.showMoreAdsBtn)
        assertTrue(at(R.id.landingPageFragment))
        assertTrue(waitFor { shows("Blue sedan") && shows("Big house") })
        assertFalse(shown(R.id.tv_no_results))
    }

    @Test
    fun anEmptyCategoryShowsTheEmptyState() {
        postAdvert(signIn(), "Blue sedan")
        launcher.launch()
        assertTrue(waitFor { shows("Jobs") })
        // The category label is matched by exact text, and its parent view is the one clicked.
        views().first { it is android.widget.TextView && it.text == "Jobs" }.let { (it.parent as View).performClick() }
        assertTrue(at(R.id.landingPageFragment))
        // Waiting until the filter button is hidden lets the empty answer arrive before the other
        // views are checked.
        assertTrue(waitFor { !shown(R.id.filterBtn) })
        assertTrue(shown(R.id.tv_no_results))
        assertTrue(shown(R.id.add_alert_btn))
        assertFalse(shows("Blue sedan"))
    }

    @Test
    fun anUnreachableServerSaysSo() {
        launcher.launch()
        assertTrue(waitFor { shows("Cars") })
        // Stopping the server after the home has loaded makes only the list's own request fail.
        launcher.server.stop()
        tap(R.id.showMoreAdsBtn)
        assertTrue(at(R.id.landingPageFragment))
        assertTrue(waitFor { shows(app.getString(R.string.msg_network_error)) })
    }

    @Test
    fun aServerErrorOffersARetry() {
        postAdvert(signIn(), "Blue sedan")
        launcher.launch()
        // The list is opened with a URL the server has no route for, so its request answers HTTP
        // 404.
        nav.navigate(R.id.landingPageFragment, bundleOf("UrlArgs" to "offers/السودان"))
        assertTrue(waitFor { shows("HTTP 404") })
        assertTrue(shown(R.id.retryBtn))

        launcher.server.route("GET", "offers/**", launcher.server.handler("GET", "adverts/**"))
        tap(R.id.retryBtn)
        assertTrue(waitFor { shows("Blue sedan") })
    }
}
