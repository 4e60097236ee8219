package interactive.ksi.com.alsoug.start

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import interactive.ksi.com.alsoug.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The ways in from the start on a 360 by 740 dp phone, by touch: each screen's controls show whole and take touches. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {
    private val launcher = Launcher()
    private val faults = mutableListOf<String>()

    @After
    fun close() = launcher.close()

    private fun check(screen: String) {
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        launcher.settle()
        faults += ScreenCheck.faults(launcher.activity, screen)
    }

    /** A finger down and up at the middle of the view. */
    private fun touch(id: Int) {
        val view = launcher.activity.findViewById<View>(id)!!
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            launcher.activity.dispatchTouchEvent(MotionEvent.obtain(now, now, it, x, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun walksFromTheStart() {
        launcher.keepAppLanguage()
        launcher.launch()
        check("language")
        touch(R.id.english_cardView)
        check("home")
        touch(R.id.chat_bottom_navigation)
        check("chat")
        touch(R.id.profile_bottom_navigation)
        check("profile")
        assertEquals(emptyList<String>(), faults)
    }
}
