package interactive.ksi.com.alsoug.chat

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.start.Launcher
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.State
import java.time.Duration

/**
 * What the tests of the chat, alerts, reviews, jobs and CV screens share: the launcher, a signed-in user, the app started and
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
        // ... and is online.
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        me = user("0912345678", "Sara Ali")
        prefs.edit().putString("language_key", "en").putBoolean("is_first_time", true)
            .putString("auth_token", state.newToken(me)).putString("user_id", me["id"].toString()).commit()
    }

    @After
    fun close() = launcher.close()

    fun user(phone: String, name: String): MutableMap<String, Any?> = state.insert("users", State.map("login_number", phone,
        "phone_number", phone, "display_name", name, "first_name", name.substringBefore(' '),
        "last_name", name.substringAfter(' '), "password", "secret1", "verified", true))

    fun advert(owner: Any?, title: String, category: Int = 1, sub: Int = 11): Int = state.insert("adverts", State.map("user_id", owner,
        "ads_title", title, "ads_content", "$title for sale", "ads_price", 100, "category_id", category,
        "sub_category_id", sub, "city_id", 1, "area_id", 1, "ads_status", 1, "ads_sold", 0, "ads_featured", 0,
        "created_at", State.now()))["id"] as Int

    /** Runs the main looper (its clock too: animations, posted work) until [done] holds or [ms] pass. */
    fun waitFor(ms: Long = 20_000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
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

    fun click(id: Int) {
        find<View>(id).performClick()
        waitFor(300)
    }

    /** The top window: a shown dialog's (bottom sheets) or the activity's. */
    fun top(): View = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: launcher.activity.window.decorView

    fun <T : View> find(id: Int): T = top().findViewById<T>(id) ?: launcher.activity.findViewById<T>(id)!!

    /** The shown view whose text holds [text]. */
    fun view(text: String, root: View = top()): TextView? = when {
        !root.isShown -> null
        root is TextView && root !is EditText && text in root.text.toString() -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { view(text, root.getChildAt(it)) }
        else -> null
    }

    /** Taps the list row that shows [text], as a finger on it does. */
    fun tapRow(text: String) {
        row(text).performClick()
        waitFor(500)
    }

    /** Scrolls the shown lists until a row shows [text]; gives that row. */
    fun row(text: String): View {
        for (list in lists()) for (position in 0 until list.adapter!!.itemCount) {
            if (view(text) != null) break
            list.scrollToPosition(position)
            waitFor(100)
        }
        var row: View = view(text)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    private fun lists(root: View = top()): List<RecyclerView> = when {
        !root.isShown -> emptyList()
        root is RecyclerView && root.parent !is ViewPager2 -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { lists(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens a screen from the profile tab's menu, as a tap on its row does. */
    fun openFromProfile(title: String) {
        tab(R.id.profile_bottom_navigation)
        waitFor { view(title) != null || lists().any { it.adapter?.itemCount ?: 0 > 10 } }
        row(title).performClick()
        waitFor(700)
    }

    /** Picks [text] from a dropdown field, as a tap on the shown item does. */
    fun pick(layout: Int, text: String) {
        val field = find<TextInputLayout>(layout).editText as AutoCompleteTextView
        val position = (0 until field.adapter.count).first { field.adapter.getItem(it).toString() == text }
        field.setText(text, false)
        field.onItemClickListener.onItemClick(null, field, position, position.toLong())
    }

    /** Swipes a tab pager to [position], as a tap on its tab does. */
    fun tabAt(position: Int) {
        find<TabLayout>(R.id.tab_layout).getTabAt(position)!!.select()
        waitFor(700)
    }

    fun type(layout: Int, text: String) {
        find<TextInputLayout>(layout).editText!!.setText(text)
    }

    fun calls(call: String) = launcher.server.calls().count { it == call }
}
