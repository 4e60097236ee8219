package interactive.ksi.com.alsoug.home

import androidx.databinding.DataBindingUtil
import app.databinding.AdvertCardBinding
import interactive.ksi.com.alsoug.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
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
        val me = signIn()
        for (ad in listOf(sedan, truck)) state.insert("shortlist", map("user_id", me, "advert_id", ad))
        launcher.launch()
        nav.navigate(R.id.fenmeVelFragment)
        assertTrue(waitFor { shows("Blue sedan") && shows("Red truck") })

        DataBindingUtil.getBinding<AdvertCardBinding>(row("Blue sedan"))!!.badge.performClick()
        assertTrue(waitFor { !shows("Blue sedan") })
        assertTrue(shows("Red truck"))
        assertEquals(listOf(truck), state.table("shortlist").map { it["advert_id"] })
    }
}
