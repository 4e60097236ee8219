/*
 * Exercises the favourites list and the buttons on its advert cards. Each test seeds a seller with
 * adverts, signs in a second user and inserts shortlist rows linking that user to the adverts. The
 * list is reached either through the profile tab or by navigating straight to shortListFragment.
 * Card buttons are pressed through AdvertCardBinding. Results are checked against the server's
 * shortlist table, the current destination, or that destination's arguments.
 */
package interactive.ksi.com.alsoug.home

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.databinding.DataBindingUtil
import app.databinding.AdvertCardBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet.ContactBottomSheetArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowMediaPlayer
import stubserver.State.map

/** The favourites list shows the user's shortlist; the heart on a row takes it off. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FavouritesTest : HomeScreens() {
    @Test
    fun theHeartRemovesAFavourite() {
        val seller = signIn("0933333333", "Omar")
        val sedan = postAdvert(seller, "Blue sedan")
        val truck = postAdvert(seller, "Red truck", sub = 12)
        // This second signIn overwrites the stored auth_token and user_id, so requests from here
        // on are made as this user, not the seller.
        val me = signIn()
        // The favourites are written straight into the server's shortlist table, one row per
        // advert, rather than added through the app.
        for (ad in listOf(sedan, truck)) state.insert("shortlist", map("user_id", me, "advert_id", ad))
        // the device is online, as the profile's rows check before they open anything
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        launcher.launch()
        // Setting the selected item switches the bottom navigation to the profile tab, where the
        // favourites row lives.
        launcher.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.profile_bottom_navigation
        assertTrue(waitFor { shows(app.getString(R.string.my_favorite_ads)) })
        // row finds the shown list row whose text contains the favourites label; clicking it opens
        // the list.
        row(app.getString(R.string.my_favorite_ads)).performClick()
        assertTrue(waitFor { shows("Blue sedan") && shows("Red truck") })

        // badge is the heart on the card; clicking it should delete that advert's shortlist row on
        // the server and drop the row from the list.
        DataBindingUtil.getBinding<AdvertCardBinding>(row("Blue sedan"))!!.badge.performClick()
        assertTrue(waitFor { !shows("Blue sedan") })
        assertTrue(shows("Red truck"))
        // Only the truck's shortlist row remains, so the removal touched the tapped advert alone.
        assertEquals(listOf(truck), state.table("shortlist").map { it["advert_id"] })

        DataBindingUtil.getBinding<AdvertCardBinding>(row("Red truck"))!!.badge.performClick()
        // With the last favourite gone, the list shows its no-results text instead of rows.
        assertTrue(waitFor { shows(app.getString(R.string.no_results)) })
        assertFalse(shows("Red truck"))
        assertTrue(state.table("shortlist").isEmpty())
    }

    @Test
    fun theContactButtonOpensTheSellersContactSheet() {
        val seller = signIn("0933333333", "Omar")
        val sedan = postAdvert(seller, "Blue sedan")
        // Contact fields are set on the advert row so the sheet's arguments can be compared field
        // by field below.
        state.find("adverts", sedan)!!.putAll(map("ads_contact_number", "0911000111", "ads_whatsapp_number", "0922000222", "ads_contact_email", "omar@example.com"))
        state.insert("shortlist", map("user_id", signIn(), "advert_id", sedan))
        launcher.launch()
        nav.navigate(R.id.shortListFragment)
        assertTrue(waitFor { shows("Blue sedan") })

        DataBindingUtil.getBinding<AdvertCardBinding>(row("Blue sedan"))!!.thumbnail.performClick()
        assertTrue(at(R.id.contactBottomSheet))
        // The sheet's arguments are read from the current back-stack entry and decoded with the
        // generated Args class; profileArgs carries the seller's details.
        val sheet = ContactBottomSheetArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).profileArgs!!
        // userId is compared with the Int from signIn, but advertId with sedan turned into a
        // String, so the two ids travel with different types.
        assertEquals(listOf(seller, sedan.toString(), "Omar", "0911000111", "0922000222", "omar@example.com"),
            listOf(sheet.userId, sheet.advertId, sheet.displayName, sheet.adsContactNumber, sheet.adsWhatsappNumber, sheet.adsEmail))
    }

    @Test
    fun theMessageButtonOpensAChatWithTheSeller() {
        val seller = signIn("0933333333", "Omar")
        val sedan = postAdvert(seller, "Blue sedan")
        state.insert("shortlist", map("user_id", signIn(), "advert_id", sedan))
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) } // the chat's sound
        launcher.launch()
        nav.navigate(R.id.shortListFragment)
        assertTrue(waitFor { shows("Blue sedan") })

        // messageBtn on the card opens a chat destination directly, with no sheet in between.
        DataBindingUtil.getBinding<AdvertCardBinding>(row("Blue sedan"))!!.messageBtn.performClick()
        assertTrue(at(R.id.chatMessageFragment))
    }
}
