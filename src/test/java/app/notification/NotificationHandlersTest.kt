package app.notification

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.preference.PreferenceManager
import app.helpers.PrefsManager
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage.Data
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationHandlersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PrefsManager(PreferenceManager.getDefaultSharedPreferences(app))
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** The intent that tapping the one posted notification starts. */
    private fun tappedIntent(): Intent = shadowOf(notifications.single().contentIntent).savedIntents.last()

    private fun Intent.deepLinkDestination() = getIntArrayExtra(NavController.KEY_DEEP_LINK_IDS)!!.last()

    @Test
    fun routerDeepLinksToItsScreen() {
        MyAdsRouter(app).showNotification(mapOf("title" to "Your ads", "body" to "An ad was approved"))
        assertEquals(R.id.myAdsFragment, tappedIntent().deepLinkDestination())
    }

    @Test
    fun handlerPassesTheAdvertToItsScreen() {
        AdvertNotificationHandler(app).handleAdvertData(mapOf("title" to "New ad", "body" to "A car", "advert_id" to "42"))
        val intent = tappedIntent()
        assertEquals(R.id.dorsaToFragment, intent.deepLinkDestination())
        assertEquals(42, intent.getBundleExtra(NavController.KEY_DEEP_LINK_EXTRAS)!!.getInt("adIdArgs"))
    }

    @Test
    fun chatMessageGoesToTheOpenChatInsteadOfTheTray() {
        prefs.putBoolean("is_chat_opened", true)
        val received = mutableListOf<Data>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received += intent.getParcelableExtra<Data>("message")!!
            }
        }, IntentFilter("update_message_list"))

        ChatNotificationHandler(app).handleChatData(
            mapOf("title" to "Sara", "body" to "Still for sale?", "chat_id" to "7", "advert_id" to "42", "from_id" to "3"), prefs
        )
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(7, received.single().chatId)
        assertEquals(42, received.single().advertId)
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun chatMessageForAnotherChatOpensThatChat() {
        ChatNotificationHandler(app).handleChatMessage(Data(chatId = 7, advertId = 42, notificationBody = "Still for sale?"))
        val args = tappedIntent().getBundleExtra(NavController.KEY_DEEP_LINK_EXTRAS)!!
        assertEquals(7, args.getInt("chatId"))
        assertEquals(42, args.getInt("advertId"))
    }
}
