/*
 * Covers chat from the chat tab and from an advert, on top of ChatScreens. aChatAboutASofa seeds a
 * seller, an advert, an advert chat from the signed-in user to that seller and one message from
 * the seller, then launches on the chat tab. message adds further rows to that chat, so seller and
 * chat must be set first. Tests open a conversation by its advert title, use the message box, the
 * send button or the list, and compare the screen with the messages and chats tables and the call
 * log. A pushed message is delivered by starting the app's messaging service with a
 * MESSAGING_EVENT intent.
 */
package interactive.ksi.com.alsoug.chat

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import app.databinding.AdvertDetailsFragmentBinding
import app.databinding.ReceiverTextMessageBinding
import app.databinding.SenderTextMessageBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.firebase.CustomFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.State

/** The chat tabs, a conversation, a sent and a pushed message, and a chat picture. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest : ChatScreens() {
    /**
     * Set by each test before message() runs; message reads chat's id and advert_id.
     */
    private lateinit var seller: MutableMap<String, Any?>
    private lateinit var chat: MutableMap<String, Any?>

    /** Omar wrote to Sara about his sofa; the app is started on the chat tab. */
    private fun aChatAboutASofa() {
        seller = user("0977777777", "Omar Seller")
        // advert returns the new row's id as an Int.
        val sofa = advert(seller["id"], "Sofa")
        chat = state.insert("chats", State.map("from_id", me["id"], "to_id", seller["id"], "advert_id", sofa,
            "type", "advert", "created_at", State.now()))
        message(seller, "Still for sale")
        launcher.launch()
        tab(R.id.chat_bottom_navigation)
    }

    /**
     * Every message is addressed to the signed-in user, whoever from is; type defaults to 0 and
     * file_name to null.
     */
    private fun message(from: Map<String, Any?>, text: String, type: Int = 0, file: String? = null) =
        state.insert("messages", State.map("chat_id", chat["id"], "from_id", from["id"], "to_id", me["id"],
            "advert_id", chat["advert_id"], "message", text, "file_name", file, "type", type, "created_at", State.now()))

    @Test
    fun readsAnAdvertChatAndSendsAMessage() {
        aChatAboutASofa()
        assertTrue(shows("Sofa"))
        tapRow("Sofa")
        assertEquals(R.id.chatMessageFragment, launcher.destination())
        assertTrue(shows("Still for sale"))

        type(R.id.messageTextInputLayout, "Is it new?")
        // The string is the assertion's failure message; the check is that the send button has a
        // drawable.
        assertNotNull("the send button shows its shape", find<FloatingActionButton>(R.id.sendBtn).drawable)
        click(R.id.sendBtn)
        // Exactly one send-message call must reach the server; a duplicate send fails the count.
        assertTrue(waitFor { calls("POST chat-web-hooks/send-message") == 1 })
        assertTrue(shows("Is it new?"))
        // last() takes the final row stored for this chat, which should hold the text just sent.
        assertEquals("Is it new?", state.where("messages", "chat_id", chat["id"]).last()["message"])
    }

    @Test
    fun aMessageToMeIsShownAsReceivedAndMineAsSent() {
        aChatAboutASofa()
        tapRow("Sofa")
        assertTrue(shows("Still for sale"))
        type(R.id.messageTextInputLayout, "Is it new?")
        click(R.id.sendBtn)
        assertTrue(shows("Is it new?"))
        // The data binding class of each row shows the layout used: the seller's message gets the
        // receiver layout and the user's own message the sender layout.
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(row("Still for sale")) is ReceiverTextMessageBinding)
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(row("Is it new?")) is SenderTextMessageBinding)
    }

    @Test
    fun startsAChatFromAnAd() {
        seller = user("0977777777", "Omar Seller")
        val sofa = advert(seller["id"], "Sofa")
        launcher.launch()
        // An ad opens on its screen the way a tapped ad card opens it.
        launcher.activity.findNavController(R.id.nav_host_fragment).navigate(R.id.advertDetailsFragment, bundleOf("adIdArgs" to sofa))
        assertTrue(shows("Sofa for sale"))
        // The shown details screen is the nav host's primary navigation fragment; the binding of
        // its view gives the message button.
        val screen = launcher.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        DataBindingUtil.findBinding<AdvertDetailsFragmentBinding>(screen.requireView())!!.messageBtn.performClick()

        assertTrue(waitFor { launcher.destination() == R.id.chatMessageFragment })
        // Exactly one chat now exists, addressed to the seller and of type advert.
        assertEquals(listOf(seller["id"], "advert"), state.table("chats").single().let { listOf(it["to_id"], it["type"]) })
    }

    @Test
    fun anEmptyMessageIsNotSent() {
        aChatAboutASofa()
        tapRow("Sofa")
        // Typing and then clearing leaves the box empty, which must disable send and make no call.
        type(R.id.messageTextInputLayout, "x")
        type(R.id.messageTextInputLayout, "")
        assertFalse(find<android.view.View>(R.id.sendBtn).isEnabled)
        assertEquals(0, calls("POST chat-web-hooks/send-message"))
    }

    @Test
    fun aPushedMessageIsAddedToTheOpenChat() {
        aChatAboutASofa()
        tapRow("Sofa")
        val push = Intent("com.google.firebase.MESSAGING_EVENT")
        // Each extra goes into the intent as a string; create and startCommand(0, 1) run the
        // service's onCreate and onStartCommand, after which the open chat must show the body.
        mapOf("type" to "chat", "title" to "Omar Seller", "body" to "Price is firm", "sent_message" to "Price is firm",
            "chat_id" to chat["id"].toString(), "advert_id" to chat["advert_id"].toString(), "from_id" to seller["id"].toString(),
            "to_id" to me["id"].toString()).forEach { (key, value) -> push.putExtra(key, value) }
        Robolectric.buildService(CustomFirebaseMessagingService::class.java, push).create().startCommand(0, 1)
        assertTrue(shows("Price is firm"))
    }

    @Test
    fun pictureAndVideoMessagesShowTheirDays() {
        seller = user("0977777777", "Omar Seller")
        chat = state.insert("chats", State.map("from_id", me["id"], "to_id", seller["id"], "advert_id", advert(seller["id"], "Sofa"),
            "type", "advert", "created_at", State.now()))
        var day = 0
        // Four messages: types 1 and 3, each sent once by the seller and once by the user, with
        // ++day making each creation day one later than the previous, all at 10:00.
        for (type in listOf(1, 3)) for ((from, to) in listOf(seller to me, me to seller))
            state.insert("messages", State.map("chat_id", chat["id"], "from_id", from["id"], "to_id", to["id"], "advert_id", chat["advert_id"],
                "message", "", "file_name", null, "type", type, "created_at", "2024-03-0${++day} 10:00:00"))
        launcher.launch()
        tab(R.id.chat_bottom_navigation)
        tapRow("Sofa")
        assertEquals(R.id.chatMessageFragment, launcher.destination())
        // row throws when no row shows a given day label, so the next line's runCatching turns
        // each lookup into a pass or fail named after that day.
        assertTrue(shows("10:00"))
        (1..4).forEach { assertTrue("2024-03-0$it", runCatching { row("2024-03-0$it") }.isSuccess) }
    }

    @Test
    fun opensAChatPicture() {
        seller = user("0977777777", "Omar Seller")
        chat = state.insert("chats", State.map("from_id", me["id"], "to_id", seller["id"], "advert_id", advert(seller["id"], "Sofa"),
            "type", "advert", "created_at", State.now()))
        // The only message in the chat has no text, type 1 and a file_name under the server's base
        // URL.
        message(seller, "", 1, "${launcher.server.baseUrl()}sofa.png")
        launcher.launch()
        tab(R.id.chat_bottom_navigation)
        tapRow("Sofa")
        waitFor(1000)
        val list = find<androidx.recyclerview.widget.RecyclerView>(R.id.chatRv)
        // Position 0 is that single message; tapping it should open the image screen.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor(1500)
        assertEquals(R.id.chatImageFragment, launcher.destination())

        // Back returns to the conversation, whose list must still hold exactly one item.
        launcher.activity.onBackPressedDispatcher.onBackPressed()
        waitFor(1500)
        assertEquals(1, find<androidx.recyclerview.widget.RecyclerView>(R.id.chatRv).adapter!!.itemCount)
    }
}
