/*
 * Covers chat and contact sync. A buyer opens a chat on a seller's advert, sends a message and
 * reads it back through the message, chat info and chat list endpoints. Contact sync must list
 * only the synced numbers that belong to a registered account.
 */
package app.repository

import interactive.ksi.com.alsoug.newStructure.data.entity.initChat.request.InitChatBody
import interactive.ksi.com.alsoug.newStructure.data.entity.sendMessage.request.SendMessageBody
import interactive.ksi.com.alsoug.newStructure.data.entity.syncContact.SyncContactBody
import interactive.ksi.com.alsoug.newStructure.data.entity.syncContact.SyncContactListBody
import org.junit.Assert.assertEquals
import org.junit.Test

class ChatTest : WebServiceTest() {

    @Test
    fun aSentMessageIsReadBackInTheChat() {
        val seller = signIn("0977777777", "Omar Seller")
        val advert = postAdvert(seller, "Sofa")
        signIn()
        // The chat is addressed by the uuid initChat returns, which every later chat call takes.
        val chat = InitChatRepository(webservice).initChat(InitChatBody(seller, advert.toString())).result().data().initChat!!.chatUuid!!
        SendMessageRepo(webservice).postSendMessage(SendMessageBody("Is it new?", null, chat, 0)).result().data()

        assertEquals(listOf("Is it new?"), ChatMessageRepo(webservice).getChatMessage(chat).result().data().messages?.map { it.message })
        assertEquals("Omar Seller", ChatInfoRepo(webservice).getChatInfo(chat).result().data().chatInfo?.toUsername)
        // The advert tab of the chat list shows the advert's title and the last message sent.
        val listed = ChatListRepo(webservice).getChatList("advert").result().data().chats!!.single()
        assertEquals("Sofa" to "Is it new?", listed.advertName to listed.lastMessageText)
    }

    @Test
    fun syncedPhoneContactsWhoUseTheAppAreListed() {
        signIn("0988888888", "Huda Friend")
        signIn()
        // Only the first number belongs to an account, and it is listed with that account's
        // display name, not the phone-book name Huda.
        val contacts = listOf(SyncContactListBody("Huda", "0988888888", null), SyncContactListBody("Nobody", "0100000000", null))
        SyncContactRepository(webservice).postSyncContacts(SyncContactBody(contacts)).result().data()

        assertEquals(listOf("Huda Friend"), ContactListRepo(webservice).getContactList().result().data().contactList?.map { it.displayName })
    }
}
