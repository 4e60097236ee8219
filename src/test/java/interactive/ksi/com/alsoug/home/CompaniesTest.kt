/*
 * Drives the app under Robolectric against the launcher's server state. It seeds a seller marked
 * as a company, plus a second seller with an advert in another category, then launches. It follows
 * the companies entry into that company's shop page and checks the page's tabs. The HomeScreens
 * helpers seed the rows and drain the looper, so each step waits on the server's answer before
 * asserting.
 */
package interactive.ksi.com.alsoug.home

import com.google.android.material.tabs.TabLayout
import interactive.ksi.com.alsoug.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.State.map

/** The companies list opens a company's shop page, whose tabs show it and its adverts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CompaniesTest : HomeScreens() {
    @Test
    fun aCompanyOpensItsShopPageWithItsAdverts() {
        val seller = signIn("0933333333", "Omar")
        // The seller's user row gets special_client and company_name, the fields the companies
        // list is then expected to show it under.
        state.find("users", seller)!!.putAll(map("special_client", true, "company_name", "Omar Motors"))
        postAdvert(seller, "Blue sedan")
        // A second seller in another category gives the shop's advert tab something it must leave
        // out.
        postAdvert(signIn("0944444444", "Huda"), "Big house", category = 2, sub = 21)
        launcher.launch()
        assertTrue(waitFor { shows("Blue sedan") })
        tap(R.id.companiesAdvertTv)
        assertTrue(at(R.id.companiesAdvertiseFragment))
        assertTrue(waitFor { shows("Omar Motors") })

        // row scopes the lookup to the list row reading Omar Motors, so that row's own
        // enterShopBtn is pressed rather than the first one on the screen.
        tap(R.id.enterShopBtn, row("Omar Motors"))
        assertTrue(at(R.id.shopPageFragment))
        val tabs = shown<TabLayout>().single()
        assertEquals(listOf("About the shop", "Advert", "My rates"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        // Index 1 is the Advert tab, by the order asserted just above.
        tabs.getTabAt(1)!!.select()
        assertTrue(waitFor { shows("Blue sedan") })
        // Huda's advert belongs to another seller, so the shop's tab must not list it.
        assertTrue(!shows("Big house"))
    }
}
