package interactive.ksi.com.alsoug.myads

import interactive.ksi.com.alsoug.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My ads, paged: open, activate/deactivate, sold, edit, feature. */
@RunWith(RobolectricTestRunner::class)
class MyAdsTest : MyAdsScreens() {

    @Test
    fun myAdsListsTheUsersAdverts() {
        advert("Car")
        openFromProfile("My ads")
        assertEquals(R.id.myAdsFragment, launcher.destination())
        assertTrue(launcher.visibleTexts().toString(), shows("Car"))
    }
}
