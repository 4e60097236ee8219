package interactive.ksi.com.alsoug.myads

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.preference.PreferenceManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.start.Launcher
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.State

/**
 * What the tests of the my ads, packages, wallet and mini-shop screens share: the launcher, a signed-in user with adverts, the app
 * started on home, the profile menu, and a wait that lets the stand-in server answer.
 * A tall screen lays out the whole profile menu.
 */
@Config(qualifiers = "w360dp-h2400dp")
abstract class MyAdsScreens {
    val launcher = Launcher()
    val state: State get() = launcher.server.state
    val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
    lateinit var me: MutableMap<String, Any?>

    @Before
    fun signedIn() {
        me = state.insert("users", State.map("login_number", "0912345678", "phone_number", "0912345678",
            "display_name", "Sara Ali", "first_name", "Sara", "last_name", "Ali", "password", "secret1", "verified", true))
        prefs.edit().putString("language_key", "en").putBoolean("is_first_time", true)
            .putString("auth_token", state.newToken(me)).putString("user_id", me["id"].toString()).commit()
        // the device is online (the profile menu checks before each tap)
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    @After
    fun close() = launcher.close()

    fun advert(title: String, category: Int = 1): Int = state.insert("adverts", State.map("user_id", me["id"],
        "ads_title", title, "ads_content", "$title for sale", "ads_price", 100, "category_id", category,
        "sub_category_id", 11, "city_id", 1, "area_id", 1, "ads_status", 1, "ads_sold", 0, "ads_featured", 0,
        "created_at", State.now()))["id"] as Int

    /** Runs the main looper until [done] holds or [ms] pass (the server answers on its own threads, late on a loaded machine). */
    fun waitFor(ms: Long = 20_000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    fun shows(text: String) = waitFor { launcher.visibleTexts().any { text in it } }

    /** Launches, opens the profile tab and taps the menu entry titled [title]. */
    fun openFromProfile(title: String) {
        profileMenu(title)
        tapText(title)
        waitFor(500)
    }

    /** Launches and opens the profile tab, until its menu lists [title] (the bottom bar has titles too). */
    fun profileMenu(title: String) {
        launcher.launch()
        launcher.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.profile_bottom_navigation
        waitFor { launcher.activity.findViewById<View>(R.id.listRecycler)?.let { launcher.visibleTexts(it).contains(title) } == true }
    }

    /** Taps the visible text view showing [text], or the nearest clickable view holding it. */
    fun tapText(text: String) {
        var view: View? = find(launcher.activity.window.decorView) { it is TextView && it.text.toString() == text && it.isShown }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        waitFor(300)
    }

    /** The data-bound rows of type [T] on screen. */
    inline fun <reified T : ViewDataBinding> rows(): List<T> {
        val lists = mutableListOf<View>()
        find(launcher.activity.window.decorView) { if (it is RecyclerView && it.isShown) lists.add(it); false }
        return lists.flatMap { list -> (0 until (list as RecyclerView).childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? T } }
    }

    /** The binding of the screen (fragment or dialog) that the nav host shows. */
    inline fun <reified T : ViewDataBinding> screen(): T = DataBindingUtil.getBinding<T>(launcher.activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last().requireView())!!

    fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }
}
