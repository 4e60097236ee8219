/*
 * Launches home, waits for "Cars" to show that it has loaded, and taps the blog's more button. It
 * checks that the started intent names WebViewActivity and resolves to it through the package
 * manager. Then it builds that activity from the same intent and checks the page its WebView
 * loaded and the blog title on screen.
 */
package interactive.ksi.com.alsoug.home

import android.webkit.WebView
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The in-app browser opens the site's pages: the home's "more" of the blog opens the blog page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class BrowserTest : HomeScreens() {
    @Test
    fun theBlogOpensInTheInAppBrowser() {
        launcher.launch()
        assertTrue(waitFor { shows("Cars") })
        tap(R.id.showMoreBlogBtn)
        val intent = shadowOf(launcher.activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        // Resolving through the package manager shows the activity is registered to receive this
        // intent, not just named in it.
        assertEquals(WebViewActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)

        val browser = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val page = shadowOf(browser.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // The loaded URL must start with the server's base URL followed by the English blog path
        // and a query.
        assertTrue(page, page.startsWith(launcher.server.baseUrl() + "en/blog?"))
        assertTrue(shows(app.getString(R.string.blog), browser.window.decorView))
    }
}
