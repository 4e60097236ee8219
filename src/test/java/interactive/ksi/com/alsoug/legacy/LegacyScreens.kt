package interactive.ksi.com.alsoug.legacy

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.helpers.AppConfig
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.model.main_models.City
import interactive.ksi.com.alsoug.newStructure.presentation.ui.MainActivity
import interactive.ksi.com.alsoug.start.Launcher
import io.realm.Realm
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import stubserver.State
import stubserver.StubServer

/**
 * What the tests of the older screens share: the app started from its launcher (the catalogue
 * loaded into Realm as MainActivity does), a signed-in user, the older screens started with the
 * intents the app sends, and ways to reach views the way a user would.
 */
abstract class LegacyScreens {
    private val launcher = Launcher()
    var server: StubServer = launcher.server
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun clearRealm() = Realm.getDefaultInstance().deleteAll()

    /** A fresh server (after [StubServer.stop], the way the connection comes back). */
    fun serverBack() {
        server = StubServer.start()
        System.setProperty(AppConfig.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun close() {
        launcher.close()
        if (server !== launcher.server) server.stop()
    }

    /** Starts the app from its launcher as a returning English user; MainActivity fills Realm's catalogue. */
    fun launch(): MainActivity {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("language_key", "en").putBoolean("is_first_time", true).commit()
        // the device is online, as the profile's rows check before they open anything
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, internet)
        launcher.launch()
        settle(20_000) { Realm.getDefaultInstance().where(City::class.java).findAll().isNotEmpty() }
        return launcher.activity
    }

    /** Runs the main looper until [done] holds or [ms] pass; the server answers on its own threads. */
    fun settle(ms: Long = 1500, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    fun signIn(phone: String = "0912345678", verified: Boolean = true): MutableMap<String, Any?> {
        val user = server.state.insert("users", State.map("login_number", phone, "phone_number", phone,
            "display_name", "Sara", "first_name", "Sara", "last_name", "Ali", "email", "sara@example.com",
            "password", "secret1", "verified", verified))
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("auth_token", server.state.newToken(user))
            .putString("user_id", user["id"].toString()).putBoolean("verified", verified).commit()
        return user
    }

    /** Starts [type] from the launched app with the intent the app sends for it. */
    fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()): T {
        val app = launch()
        app.startActivity(intent.setClass(app, type))
        return start(nextStarted(app)!!)
    }

    /** Launches the app, opens the profile tab and taps its row [label]. */
    fun tapProfileRow(label: String): MainActivity {
        val main = launch()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.profile_bottom_navigation
        settle()
        val list = views(main.window.decorView) { it is RecyclerView && it.isShown }.first() as RecyclerView
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            if (main.shown(label)) break
        }
        var row: View = main.text(label)
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        settle()
        return main
    }

    /** Creates the next activity of [type] that [from] started. */
    fun <T : Activity> startNext(from: Activity, type: Class<T>): T =
        start(generateSequence { nextStarted(from) }.first { it.component?.className == type.name })

    /** Creates the activity an [intent] the app started names, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(intent: Intent): T {
        val type = Class.forName(intent.component!!.className) as Class<T>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        return activity
    }

    fun id(name: String): Int = R.id::class.java.getField(name).getInt(null)

    fun views(root: View, match: (View) -> Boolean): List<View> {
        val found = ArrayList<View>()
        if (match(root)) found.add(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) found.addAll(views(root.getChildAt(i), match))
        return found
    }

    /** The last view with this id: a screen's own view comes after same-id views inside its rows. */
    fun Activity.view(name: String): View = views(window.decorView) { it.id == id(name) }.last()

    fun Activity.text(text: String): View =
        views(window.decorView) { it is TextView && it.text.toString() == text }.first()

    fun Activity.type(name: String, text: String) = (view(name) as TextView).setText(text)

    /** Picks the country in a phone field's country picker, as the user does before typing. */
    fun Activity.country(picker: String, nameCode: String) =
        (view(picker) as com.hbb20.CountryCodePicker).setCountryForNameCode(nameCode)

    fun Activity.click(name: String) {
        view(name).performClick()
        settle()
    }

    /** Whether a view on screen shows [text] (laid out first, so the lists bind their rows). */
    fun Activity.shown(text: String): Boolean {
        layOut()
        return views(window.decorView) { it is TextView && it.isShown && it.text.toString().contains(text) }.isNotEmpty()
    }

    /** Lays the screen out so [list] (else the first list shown that has that row) binds its rows, then taps row [position] or its view [child]. */
    fun Activity.clickRow(list: String?, position: Int, child: String? = null) {
        layOut()
        val found = if (list != null) view(list) else views(window.decorView) { it is RecyclerView && it.isShown && (it.adapter?.itemCount ?: 0) > position }.first()
        val row = (found as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView
        (if (child == null) row else views(row) { it.id == id(child) }.first()).performClick()
        settle()
    }

    fun Activity.layOut() {
        val root = window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    fun rows(activity: Activity, list: String): Int = (activity.view(list) as RecyclerView).adapter?.itemCount ?: 0

    /** Picks an item of the list dialog on top, like a city picker (an AlertDialog's list or another dialog's rows). */
    fun pickFromDialog(position: Int) {
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing }
        if (dialog is AlertDialog) {
            dialog.listView.performItemClick(null, position, 0)
        } else {
            val root = dialog.window!!.decorView
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            root.layout(0, 0, 1080, root.measuredHeight)
            val list = views(root) { it is RecyclerView }.first() as RecyclerView
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        settle()
    }

    /** Answers the "add photos?" dialog the ad forms show when no photo is attached. */
    fun answerPhotoDialog(activity: FragmentActivity, button: String) {
        val dialog = activity.supportFragmentManager.findFragmentByTag("add_image_dialog") as DialogFragment
        dialog.requireView().findViewById<View>(id(button))!!.performClick()
        settle()
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity
}
