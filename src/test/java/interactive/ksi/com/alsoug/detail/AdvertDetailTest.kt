package interactive.ksi.com.alsoug.detail

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The advert detail screen, opened from home on an advert that the stand-in server holds. */
@RunWith(RobolectricTestRunner::class)
class AdvertDetailTest : DetailScreen() {

    @Test
    fun detailShowsTheAdvertsFields() {
        open()
        val texts = launcher.visibleTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Toyota Corolla 2015", "Clean car, one owner", "Omar Motors", "5000")))
        assertTrue(calls().contains("GET dorsaTo/${advert["id"]}"))
    }
}
