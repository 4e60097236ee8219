/*
 * Feeds data messages to the messaging service by starting it with a messaging-event intent whose
 * string extras are the payload, then inspects what it did. The result is read from the one posted
 * notification, through the intent its content PendingIntent saved and the deep-link destination
 * inside it, or from local broadcasts. Session state is set first in default shared preferences:
 * an auth_token decides whether session-only types are routed, and is_chat_opened sends chat
 * messages to an open chat.
 */
package interactive.ksi.com.alsoug.firebase

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.preference.PreferenceManager
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage.Data
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomFirebaseMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    /**
     * Each pair becomes a string extra. The service is then created and given one start command
     * with flags 0 and start id 1.
     */
    private fun deliver(vararg data: Pair<String, String>) {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT")
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        Robolectric.buildService(CustomFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    /** The intent that tapping the one posted notification starts. */
    private fun tappedIntent(): Intent {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        // The PendingIntent's last saved intent is what a tap on the notification would start.
        return shadowOf(notification.contentIntent).savedIntents.last()
    }

    /**
     * The deep-link id array lists the navigation path, and its last entry is the target screen.
     */
    private fun Intent.deepLinkDestination() = getIntArrayExtra(NavController.KEY_DEEP_LINK_IDS)!!.last()

    @Test
    fun routerDeepLinksToItsScreen() {
        // With a token present, the session-only type reaches its own screen. Compare the fallback
        // to home in the test without one.
        prefs.edit().putString("auth_token", "token").commit()
        deliver("type" to "profile_my_ads", "title" to "Your ads", "body" to "An ad was approved")
        assertEquals(R.id.myAdsFragment, tappedIntent().deepLinkDestination())
    }

    @Test
    fun handlerPassesTheAdvertToItsScreen() {
        deliver("type" to "advert", "title" to "New ad", "body" to "A car", "advert_id" to "42")
        val intent = tappedIntent()
        assertEquals(R.id.advertDetailsFragment, intent.deepLinkDestination())
        // The string "42" from the payload reaches the destination as an Int argument named
        // adIdArgs.
        assertEquals(42, intent.getBundleExtra(NavController.KEY_DEEP_LINK_EXTRAS)!!.getInt("adIdArgs"))
    }

    @Test
    fun chatMessageGoesToTheOpenChatInsteadOfTheTray() {
        // is_chat_opened set to true makes a chat message go out as a local broadcast instead of a
        // notification.
        prefs.edit().putString("auth_token", "token").putBoolean("is_chat_opened", true).commit()
        val received = mutableListOf<Data>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received += intent.getParcelableExtra<Data>("message")!!
            }
        }, IntentFilter("update_message_list"))

        deliver("type" to "chat", "title" to "Sara", "body" to "Still for sale?", "chat_id" to "7", "advert_id" to "42", "from_id" to "3")
        // Local broadcasts are delivered on the main looper, so it is idled before the receiver's
        // list is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(7, received.single().chatId)
        assertEquals(42, received.single().advertId)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // An open chat also means nothing is posted to the tray.
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    @Test
    fun typeThatNeedsASessionFallsBackToHomeWithoutOne() {
        deliver("type" to "profile_wallet", "title" to "Wallet", "body" to "Balance changed")
        assertEquals(R.id.home_bottom_navigation, tappedIntent().deepLinkDestination())
    }

    @Test
    fun newTokenIsStored() {
        // A new token is saved in preferences under "firebasetoken".
        Robolectric.setupService(CustomFirebaseMessagingService::class.java).onNewToken("fcm-token")
        assertEquals("fcm-token", prefs.getString("firebasetoken", null))
    }
}
