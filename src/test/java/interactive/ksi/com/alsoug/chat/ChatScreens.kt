package interactive.ksi.com.alsoug.chat

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.shadows.ShadowMediaPlayer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.start.Launcher
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.State

/**
 * What the tests of issue 9's screens share: the launcher, a signed-in user, the app started and
 * settled on home, and a wait that lets the stand-in server answer on its own threads.
 */
abstract class ChatScreens {
    val launcher = Launcher()
    val state: State get() = launcher.server.state
    val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
    lateinit var me: MutableMap<String, Any?>

    @Before
    fun signedIn() {
        // The device can play the app's sounds.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        me = user("0912345678", "Sara Ali")
        prefs.edit().putString("language_key", "en").putBoolean("is_first_time", true)
            .putString("auth_token", state.newToken(me)).putString("user_id", me["id"].toString()).commit()
    }

    @After
    fun close() = launcher.close()

    fun user(phone: String, name: String): MutableMap<String, Any?> = state.insert("users", State.map("login_number", phone,
        "phone_number", phone, "display_name", name, "first_name", name.substringBefore(' '),
        "last_name", name.substringAfter(' '), "password", "secret1", "verified", true))

    fun advert(owner: Any?, title: String, category: Int = 1): Int = state.insert("adverts", State.map("user_id", owner,
        "ads_title", title, "ads_content", "$title for sale", "ads_price", 100, "category_id", category,
        "sub_category_id", 11, "city_id", 1, "area_id", 1, "ads_status", 1, "ads_sold", 0, "ads_featured", 0,
        "created_at", State.now()))["id"] as Int

    /** Runs the main looper until [done] holds or [ms] pass. */
    fun waitFor(ms: Long = 3000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    fun shows(text: String) = waitFor { view(text) != null }

    fun tab(id: Int) {
        launcher.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = id
        waitFor(500)
    }

    fun navigate(action: Int) {
        launcher.activity.findNavController(R.id.nav_host_fragment).navigate(action)
        waitFor(500)
    }

    fun click(id: Int) = launcher.activity.findViewById<View>(id)!!.performClick()

    /** The shown view whose text holds [text]. */
    fun view(text: String, root: View = launcher.activity.window.decorView): TextView? = when {
        !root.isShown -> null
        root is TextView && root !is EditText && text in root.text.toString() -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { view(text, root.getChildAt(it)) }
        else -> null
    }

    /** Taps the list row that shows [text], as a finger on it does. */
    fun tapRow(text: String) {
        var row: View = view(text)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        waitFor(500)
    }

    fun type(layout: Int, text: String) {
        launcher.activity.findViewById<TextInputLayout>(layout)!!.editText!!.setText(text)
    }

    fun calls(call: String) = launcher.server.calls().count { it == call }
}
