package interactive.ksi.com.alsoug.start

import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import app.helpers.AppConfig
import com.google.firebase.provider.FirebaseInitProvider
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.presentation.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer
import java.time.Duration
import java.util.Locale

/**
 * The host's part of a start: the stand-in server up, the app pointed at it, the Firebase
 * provider created, the launcher activity started and the main looper run until the screen
 * has settled.
 */
class Launcher : AutoCloseable {
    val server: StubServer = StubServer.start()
    private var controller: ActivityController<MainActivity>? = null

    init {
        System.setProperty(AppConfig.BASE_URL_PROPERTY, server.baseUrl())
        // A device creates the manifest's content providers before the app starts; Robolectric doesn't.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "interactive.ksi.com.alsoug.firebaseinitprovider")
    }

    /**
     * App wraps the application's resources in the stored language ("ar" until one is chosen) and
     * Robolectric then resets them to its own configuration; an activity wrapped in that language
     * shares them. A device keeps them in Arabic, so they are put back.
     */
    fun keepAppLanguage() {
        val app = RuntimeEnvironment.getApplication()
        app.resources.updateConfiguration(Configuration(app.resources.configuration).apply { setLocale(Locale("ar")) }, null)
    }

    /** The activity on screen; a recreate replaces it. */
    val activity: MainActivity get() = controller!!.get()

    /** Starts the launcher, with the extras a tapped notification brings if given. */
    fun launch(intent: Intent? = null): MainActivity {
        controller?.pause()?.stop()?.destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle()
        return activity
    }

    /** Runs what the main looper has due in the next seconds (the splash waits 2 s). */
    fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    fun destination(): Int? = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    /** The texts of the visible views, in layout order. */
    fun visibleTexts(view: View = activity.window.decorView): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    override fun close() {
        controller?.pause()?.stop()?.destroy()
        server.stop()
        System.clearProperty(AppConfig.BASE_URL_PROPERTY)
    }
}
