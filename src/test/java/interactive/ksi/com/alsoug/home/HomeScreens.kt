/*
 * Base class for the home tests. It holds one Launcher per test, with that launcher's activity,
 * server state and default shared preferences, and helpers that read the running UI. Before each
 * test the preferences are set to English with is_first_time; after each test the launcher is
 * closed. signIn and postAdvert write rows straight into server state, and signIn also stores the
 * session in preferences. waitFor runs the main looper between checks, and that is how the other
 * helpers let server answers reach the views.
 */
package interactive.ksi.com.alsoug.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.start.Launcher
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.State

/** What the home part's tests share: a start in English, a signed-in user, adverts on the server. */
abstract class HomeScreens {
    val app = RuntimeEnvironment.getApplication()
    val launcher = Launcher()
    /**
     * A getter, so each read reaches the launcher's current server rather than one captured at
     * construction.
     */
    val state: State get() = launcher.server.state
    val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    @Before
    fun languageChosen() {
        // commit writes synchronously, so the values are in place before a test launches the
        // activity.
        prefs.edit().putString("language_key", "en").putBoolean("is_first_time", true).commit()
    }

    @After
    fun close() = launcher.close()

    /**
     * Looked up on each read, so it follows whichever activity the launcher holds at that moment.
     */
    val nav: NavController get() = launcher.activity.findNavController(R.id.nav_host_fragment)

    /** Runs the main looper until [done] holds or [ms] pass; the server answers on its own threads. */
    fun waitFor(ms: Long = 20_000, done: () -> Boolean): Boolean {
        // The deadline is wall-clock time; each pass idles the main looper, checks done, then
        // sleeps 20 ms so the server's threads can answer.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        // One last check after the deadline, so a condition met during the final sleep still
        // counts; with a done that is always false, the call simply waits ms.
        return done()
    }

    /** The view of the screen that the nav host shows. */
    fun screen(): View = launcher.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()

    fun tap(id: Int, view: View = screen()) {
        view.findViewById<View>(id)!!.performClick()
        // A never-true condition makes this a fixed 1000 ms wait, so the click's effects run
        // before the caller goes on.
        waitFor(1000) { false }
    }

    /**
     * Returns false rather than throwing when the destination is not reached within waitFor's
     * default 20 s, so callers wrap it in assertTrue.
     */
    fun at(destination: Int) = waitFor { nav.currentDestination?.id == destination }

    /**
     * Matching is by substring, so shows("sedan") is true for a view reading Blue sedan.
     */
    fun shows(text: String, view: View = launcher.activity.window.decorView) = launcher.visibleTexts(view).any { text in it }

    /** The shown views of a type, in layout order. */
    inline fun <reified T : View> shown(): List<T> = views().filterIsInstance<T>()

    /** The shown list row that reads [text]. */
    fun row(text: String): View = shown<RecyclerView>().flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        .first { row -> launcher.visibleTexts(row).any { text in it } }

    /**
     * A view that is not shown drops its whole subtree; a group comes before its children, which
     * gives layout order.
     */
    fun views(view: View = launcher.activity.window.decorView): List<View> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else -> listOf(view)
    }

    fun signIn(phone: String = "0912345678", name: String = "Sara Ali"): Int {
        val user = state.insert("users", State.map("login_number", phone, "phone_number", phone, "display_name", name,
            "first_name", name, "last_name", "", "email", "sara@example.com", "password", "secret1", "verified", true))
        // The token is minted by server state for this user, and the id is stored as text; a later
        // signIn overwrites both, so the last call decides who is signed in.
        prefs.edit().putString("auth_token", state.newToken(user)).putString("user_id", user["id"].toString()).commit()
        // The id that insert assigned to the row is read back as this call's Int result.
        return user["id"] as Int
    }

    /**
     * Defaults are category 1, sub-category 11, price 100, city and area 1, status 1, unsold, not
     * featured, created now; tests override only what they compare.
     */
    fun postAdvert(userId: Int, title: String, category: Int = 1, sub: Int = 11, price: Int = 100): Int =
        state.insert("adverts", State.map("user_id", userId, "ads_title", title, "ads_content", "$title for sale",
            "ads_price", price, "category_id", category, "sub_category_id", sub, "city_id", 1, "area_id", 1,
            "ads_status", 1, "ads_sold", 0, "ads_featured", 0, "created_at", State.now()))["id"] as Int
}
