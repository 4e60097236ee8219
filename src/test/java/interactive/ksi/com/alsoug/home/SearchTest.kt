/*
 * Types into the search screen and checks both the suggestions and the paged list that a search
 * opens. Typing sedan is expected to suggest the Sedans category and the matching advert. The
 * search button then opens landingPageFragment, whose UrlArgs must end with the query and whose
 * list must show the sedan and not the truck.
 */
package interactive.ksi.com.alsoug.home

import com.google.android.material.textfield.TextInputLayout
import interactive.ksi.com.alsoug.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Typing in the search screen suggests categories and adverts; searching opens the paged list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SearchTest : HomeScreens() {
    @Test
    fun typingSuggestsAndSearchingListsTheMatches() {
        val seller = signIn()
        postAdvert(seller, "Blue sedan")
        postAdvert(seller, "Red truck", sub = 12)
        launcher.launch()
        // This first searchBtn is looked up in the whole window rather than the nav host's screen;
        // the later tap uses the search screen's own button.
        tap(R.id.searchBtn, launcher.activity.window.decorView)
        assertTrue(at(R.id.searchFragment))

        screen().findViewById<TextInputLayout>(R.id.searchTextInputLayout)!!.editText!!.setText("sedan")
        assertTrue(waitFor { shows("Sedans") && shows("Blue sedan") })
        tap(R.id.searchBtn)
        assertTrue(at(R.id.landingPageFragment))
        assertTrue(waitFor { shows("Blue sedan") })
        assertFalse(shows("Red truck"))
        // The query reaches the list only through the URL argument, so its ending is checked
        // directly.
        assertTrue(nav.currentBackStackEntry!!.arguments!!.getString("UrlArgs")!!.endsWith("?search=sedan"))
    }
}
