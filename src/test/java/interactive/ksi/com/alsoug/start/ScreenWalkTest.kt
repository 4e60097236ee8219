/*
 * Walks through the app by real touch events on a 360 by 740 dp screen, from the language choice
 * through home, an advert, posting, search, chat, login, register and profile. At each stop
 * `check` runs ScreenCheck on the current activity and adds its faults to one list, and `touch`
 * asserts the navigation destination reached. The test asserts that list is empty only at the end,
 * so one run reports every screen's faults together.
 */
package interactive.ksi.com.alsoug.start

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import interactive.ksi.com.alsoug.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.State

/** The ways in from the start on a 360 by 740 dp phone, by touch: each screen's controls show whole and take touches. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {
    /**
     * A new Launcher, with its own server, for each test; `close` stops it after the test.
     */
    private val launcher = Launcher()
    /**
     * Collected across all screens, so a failure message names every fault rather than only the
     * first.
     */
    private val faults = mutableListOf<String>()

    @After
    fun close() = launcher.close()

    private fun check(screen: String, activity: Activity = launcher.activity) {
        // Idling the main looper while sleeping in between gives work finished on other threads
        // time to post back before the screen is judged.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        launcher.settle()
        faults += ScreenCheck.faults(activity, screen)
    }

    /** A finger down and up at the middle of [view]; the screen then shows [to]. */
    private fun touch(view: View, to: Int) {
        // The touch goes to the view's centre in window coordinates, so it reaches whatever view
        // is really topmost there, unlike performClick.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Down and up share one event time and place, which reads as a tap rather than a drag.
            launcher.activity.dispatchTouchEvent(MotionEvent.obtain(now, now, it, x, y, 0))
        }
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        // The view's string in the message tells which control failed to navigate.
        assertEquals(view.toString(), to, launcher.destination())
    }

    private fun touch(id: Int, to: Int) = touch(launcher.activity.findViewById(id)!!, to)

    /**
     * Matches by text prefix among the shown views only, so hidden texts with the same start are
     * skipped.
     */
    private fun touch(text: String, to: Int) = touch(ScreenCheck.shown(launcher.activity.window.decorView).first { it is TextView && it.text.startsWith(text) }, to)

    private fun back(to: Int) {
        launcher.activity.onBackPressedDispatcher.onBackPressed()
        launcher.settle()
        assertEquals(to, launcher.destination())
    }

    @Test
    fun walksFromTheStart() {
        // A seller and one active advert, so the landing list has a "Blue sedan" row to touch.
        val seller = launcher.server.state.insert("users", State.map("login_number", "0912345678", "display_name", "Sara Ali"))
        launcher.server.state.insert("adverts", State.map("user_id", seller["id"], "ads_title", "Blue sedan", "ads_content", "A car",
            "ads_price", 100, "category_id", 1, "sub_category_id", 11, "city_id", 1, "area_id", 1, "ads_status", 1, "ads_sold", 0,
            "ads_featured", 0, "created_at", State.now()))
        // Applied before launch, so the first screen is laid out in the stored language.
        launcher.keepAppLanguage()
        launcher.launch()
        check("language")
        touch(R.id.english_cardView, R.id.home_bottom_navigation)
        check("home")
        touch("Cars", R.id.landingPageFragment)
        check("landing")
        touch("Blue sedan", R.id.advertDetailsFragment)
        check("detail")
        back(R.id.landingPageFragment)
        back(R.id.home_bottom_navigation)
        // The post button starts another activity, while the navigation destination stays on home.
        touch(R.id.addAdvFab, R.id.home_bottom_navigation)
        val started = shadowOf(launcher.activity).nextStartedActivity
        // The started activity is built from the recorded intent, checked on its own and then torn
        // down, while the walk goes on in the main activity.
        Robolectric.buildActivity(Class.forName(started.component!!.className).asSubclass(Activity::class.java), started).setup().also {
            check("post an advert", it.get())
        }.pause().stop().destroy()
        touch(R.id.searchBtn, R.id.searchFragment)
        check("search")
        touch(R.id.chat_bottom_navigation, R.id.chat_bottom_navigation)
        check("chat")
        touch(R.id.loginBtn, R.id.login_navigation)
        check("login")
        touch(R.id.registerBtn, R.id.register_navigation)
        check("register")
        back(R.id.login_navigation)
        back(R.id.chat_bottom_navigation)
        touch(R.id.profile_bottom_navigation, R.id.profile_bottom_navigation)
        check("profile")
        assertEquals(emptyList<String>(), faults)
    }
}
