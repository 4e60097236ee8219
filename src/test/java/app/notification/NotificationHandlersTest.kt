/*
 * Checks that ChatNotificationHandler's chat-message entry posts exactly one notification, read
 * back through Robolectric's shadow NotificationManager. One test follows the notification's
 * content intent to the navigation deep-link extras holding the chat and advert ids; the other
 * reads the sender as title and the message body as text.
 */
package app.notification

import android.app.NotificationManager
import android.content.Context
import androidx.navigation.NavController
import interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage.Data
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The handlers' entry that the open chat screen uses (pushes go through the messaging service). */
@RunWith(RobolectricTestRunner::class)
class NotificationHandlersTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun chatMessageForAnotherChatOpensThatChat() {
        ChatNotificationHandler(app).handleChatMessage(Data(chatId = 7, advertId = 42, notificationBody = "Still for sale?"))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The last intent saved in the content PendingIntent is the one a tap starts, and its
        // deep-link extras bundle is where NavController reads the destination arguments.
        val tapped = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntents.last()
        val args = tapped.getBundleExtra(NavController.KEY_DEEP_LINK_EXTRAS)!!
        // getInt gives 0 for a missing key, so matching 7 and 42 shows both ids really were
        // carried.
        assertEquals(7, args.getInt("chatId"))
        assertEquals(42, args.getInt("advertId"))
    }

    @Test
    fun chatMessageNotificationIsTitledWithItsSender() {
        ChatNotificationHandler(app).handleChatMessage(Data(chatId = 7, advertId = 42, notificationBody = "Still for sale?", notificationSender = "Omar"))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Omar", shadowOf(shown).contentTitle.toString())
        assertEquals("Still for sale?", shadowOf(shown).contentText.toString())
    }
}
