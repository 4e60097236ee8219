package interactive.ksi.com.alsoug.detail

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import app.navigation.HomeBottomNavigationDirections
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.AdvertDetailsFragment
import interactive.ksi.com.alsoug.start.Launcher
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.State
import java.time.Duration

/**
 * What the advert detail tests share: the app started on the stand-in server, which holds a
 * seller and one of the seller's adverts, and the detail of that advert opened from home.
 */
abstract class DetailScreen {
    val app = RuntimeEnvironment.getApplication()
    val launcher = Launcher()
    val state: State get() = launcher.server.state
    lateinit var seller: MutableMap<String, Any?>
    lateinit var advert: MutableMap<String, Any?>

    @Before
    fun seed() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("language_key", "en")
            .putBoolean("is_first_time", true).commit()
        seller = state.insert("users", State.map("display_name", "Omar Motors", "first_name", "Omar",
            "phone_number", "0911111111", "email", "omar@example.com"))
        advert = state.insert("adverts", State.map("user_id", seller["id"], "ads_title", "Toyota Corolla 2015",
            "ads_content", "Clean car, one owner", "ads_price", 5000, "ads_sold", 0, "ads_status", 1,
            "link", "https://example.org/ads/1", "ads_whatsapp_number", "0922222222", "ads_contact_email", "sales@example.org",
            "created_at", "2024-03-01 09:30:00"))
    }

    @After
    fun close() = launcher.close()

    /** A signed-in user (by default one other than the seller), as the login screen leaves the session. */
    fun signIn(user: MutableMap<String, Any?> = state.insert("users", State.map("display_name", "Sara"))): MutableMap<String, Any?> {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("auth_token", state.newToken(user)).putString("user_id", user["id"].toString()).commit()
        return user
    }

    /** Starts the app and opens the advert the way a home card does; waits until it is shown. */
    fun open(homeLoaded: () -> Boolean = { true }): AdvertDetailsFragment {
        launcher.launch()
        settle(done = homeLoaded)
        launcher.activity.findNavController(R.id.nav_host_fragment)
            .navigate(HomeBottomNavigationDirections.actionHomeBottomNavigationToAdvertDetailsFragment(advert["id"] as Int))
        settle { fragment()?.binding?.advertDetailsResponse != null }
        return fragment()!!
    }

    fun fragment(): AdvertDetailsFragment? = launcher.activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment as? AdvertDetailsFragment

    /** The binding of the screen or sheet on top, as data binding keeps it on the root view. */
    fun <T : ViewDataBinding> shownBinding(): T = DataBindingUtil.getBinding(launcher.activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last().requireView())!!

    /** Runs the main looper until [done] holds or [ms] pass; the server answers on its own threads. */
    fun settle(ms: Long = 20_000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** The requests the server received, as "METHOD path". */
    fun calls(): List<String> = launcher.server.calls()
}
