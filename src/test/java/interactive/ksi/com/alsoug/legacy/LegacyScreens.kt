package interactive.ksi.com.alsoug.legacy

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.helpers.AppConfig
import app.viewmodel.OfflineViewModel
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.model.main_models.City
import io.realm.Realm
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.State
import stubserver.StubServer

/**
 * What the tests of the older screens share: the stand-in server, a signed-in user, the catalogue
 * loaded into Realm as the app does at start, and ways to reach views the way a user would.
 */
abstract class LegacyScreens {
    lateinit var server: StubServer
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        Realm.getDefaultInstance().deleteAll()
        serverBack()
    }

    /** A fresh server (after [StubServer.stop], the way the connection comes back). */
    fun serverBack() {
        server = StubServer.start()
        System.setProperty(AppConfig.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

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
            .putString("user_id", user["id"].toString()).commit()
        return user
    }

    /** The catalogue (categories, cities, custom fields) as the app stores it from offline-data. */
    fun loadCatalogue() {
        val viewModel = OfflineViewModel()
        viewModel.loadCategoriesFromCache()
        viewModel.loadOfflineData(app)
        settle(3000) { Realm.getDefaultInstance().where(City::class.java).findAll().isNotEmpty() }
    }

    fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()): T {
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

    fun Activity.shown(text: String): Boolean =
        views(window.decorView) { it is TextView && it.isShown && it.text.toString().contains(text) }.isNotEmpty()

    /** Lays the screen out so the list binds its rows, then taps [child] in row [position]. */
    fun Activity.clickRow(list: String, position: Int, child: String) {
        layOut()
        val row = (view(list) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView
        views(row) { it.id == id(child) }.first().performClick()
        settle()
    }

    fun Activity.layOut() {
        val root = window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    fun rows(activity: Activity, list: String): Int = (activity.view(list) as RecyclerView).adapter?.itemCount ?: 0

    /** Picks an item of the list dialog on top, like a city picker. */
    fun pickFromDialog(position: Int) {
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing }
        dialog.listView.performItemClick(null, position, 0)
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
