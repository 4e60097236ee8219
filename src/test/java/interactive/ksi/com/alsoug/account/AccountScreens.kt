package interactive.ksi.com.alsoug.account

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.adapter.ProfileAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.profileList.ProfileList
import interactive.ksi.com.alsoug.start.Launcher
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.State

/**
 * What the account tests share: the app started in English on a connected device, the screen on
 * top and its own binding, the profile menu, and a registered user on the stand-in server.
 */
abstract class AccountScreens {
    val launcher = Launcher()
    val server get() = launcher.server
    val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @Before
    fun start() {
        prefs.edit().putString("language_key", "en").putBoolean("is_first_time", true).commit()
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    @After
    fun close() = launcher.close()

    /** Runs the main looper until [done] holds (the server answers on its own threads). */
    fun await(ms: Long = 20_000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    fun screen(): Fragment = (launcher.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.fragments.last()

    /** The binding of the screen on top, as the screen made it. */
    fun <B : ViewDataBinding> views(): B = DataBindingUtil.getBinding(screen().requireView())!!

    fun type(layout: TextInputLayout, text: String) = layout.editText!!.setText(text)

    /** Launches the app and opens the profile tab with its bottom bar. */
    fun openProfile() {
        launcher.launch()
        launcher.activity.findViewById<android.view.View>(R.id.profile_bottom_navigation)!!.performClick()
        await(500)
    }

    /** Scrolls the profile menu to the row titled [title] and taps it. */
    fun tapRow(title: String) {
        val list = launcher.activity.findViewById<RecyclerView>(R.id.listRecycler)!!
        val position = rows().indexOfFirst { launcher.activity.getString(it.titleRes) == title }
        list.scrollToPosition(position)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        await(500)
    }

    /** The profile menu's rows as the screen lists them. */
    fun rows(): List<ProfileList> =
        (launcher.activity.findViewById<RecyclerView>(R.id.listRecycler)?.adapter as? ProfileAdapter)?.currentList.orEmpty()

    /** Answers the dialog on screen with its positive button. */
    fun confirm() {
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await(300)
    }

    fun snackbar(): String? = launcher.activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    fun user(verified: Boolean = true): MutableMap<String, Any?> =
        server.state.insert("users", State.map("login_number", "+249912345678", "phone_number", "+249912345678",
            "email", "sara@example.com", "display_name", "Sara Ali", "first_name", "Sara", "last_name", "Ali", "password", "secret1",
            "verified", verified, "sms_code", "1234"))

    /** A signed-in session as the login screen stores it. */
    fun signIn(user: Map<String, Any?> = user()) = prefs.edit().putString("auth_token", server.state.newToken(user))
        .putString("user_id", user["id"].toString()).putBoolean("verified", user["verified"] == true).commit()

    fun token(): String? = prefs.getString("auth_token", null)
}
