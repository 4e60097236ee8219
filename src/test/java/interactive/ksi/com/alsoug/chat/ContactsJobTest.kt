/*
 * Tests the contacts side of chat with a ContentProvider registered under the contacts authority,
 * so the app reads a fixed phone book of two entries. The @Before step runs after ChatScreens'
 * sign-in: it installs the provider, grants READ_CONTACTS and sets show_chat_Contact_key.
 * openContacts launches, goes to the chat tab's second page and taps the contacts button. Tests
 * check the uploaded numbers, which app users are listed, the chat that is created and how many
 * sync-contacts calls are made.
 */
package interactive.ksi.com.alsoug.chat

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Contacts
import interactive.ksi.com.alsoug.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.State

/** The phone-book side of chat: contacts read and uploaded, those who use the app listed, a chat started with one. */
@RunWith(RobolectricTestRunner::class)
class ContactsJobTest : ChatScreens() {

    /** The device's phone book: Huda (who uses the app) and Ali (who doesn't). */
    class PhoneBook : ContentProvider() {
        /**
         * Each entry is id, name, has-phone flag and number; the first three fill a contacts row
         * and the fourth a phone row.
         */
        private val people = listOf(arrayOf<Any>(1, "Huda", 1, "0988888888"), arrayOf<Any>(2, "Ali", 1, "0100000000"))
        override fun onCreate() = true
        /**
         * A query under Phone.CONTENT_URI gives the number of the contact whose id equals the
         * first selection argument; any other URI lists every contact, using copyOf(3) to drop the
         * number.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            if (uri.toString().startsWith(Phone.CONTENT_URI.toString())) MatrixCursor(arrayOf(Phone.NUMBER))
                .apply { people.filter { it[0].toString() == args!![0] }.forEach { addRow(arrayOf(it[3])) } }
            else MatrixCursor(arrayOf(Contacts._ID, Contacts.DISPLAY_NAME, Contacts.HAS_PHONE_NUMBER))
                .apply { people.forEach { addRow(it.copyOf(3)) } }
        /**
         * Writes change nothing: insert gives null, and delete and update report zero rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Before
    fun phoneBookShared() {
        // com.android.contacts is the ContactsContract authority, so the app's contact queries
        // reach PhoneBook.
        Robolectric.setupContentProvider(PhoneBook::class.java, "com.android.contacts")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        prefs.edit().putBoolean("show_chat_Contact_key", true).commit()
    }

    private fun openContacts() {
        launcher.launch()
        tab(R.id.chat_bottom_navigation)
        tabAt(1)
        click(R.id.toContactListFab)
        assertEquals(R.id.contactListFragment, launcher.destination())
    }

    @Test
    fun uploadsThePhoneBookAndChatsWithAContactWhoUsesTheApp() {
        val huda = user("0988888888", "Huda Friend")
        openContacts()
        assertTrue(shows("Huda Friend"))
        // Both numbers are uploaded in phone-book order, including the one whose owner has no
        // account.
        assertEquals(listOf("0988888888", "0100000000"), state.where("contacts", "user_id", me["id"]).map { it["number"] })

        tapRow("Huda Friend")
        assertTrue(waitFor { launcher.destination() == R.id.chatMessageFragment })
        // A chat started from a contact is stored with type private.
        assertEquals("private", state.where("chats", "to_id", huda["id"]).single()["type"])
    }

    @Test
    fun privateChatsAreListedInTheContactsTab() {
        val huda = user("0988888888", "Huda Friend")
        // A private chat has no advert, so advert_id is null.
        state.insert("chats", State.map("from_id", huda["id"], "to_id", me["id"], "advert_id", null, "type", "private", "created_at", State.now()))
        launcher.launch()
        tab(R.id.chat_bottom_navigation)
        tabAt(1)
        assertTrue(shows("Huda Friend"))
    }

    @Test
    fun thePhoneBookIsNotUploadedAgainWithinTenDays() {
        openContacts()
        // The first opening syncs once; going back and opening the list again right away must
        // leave the count at one.
        assertTrue(waitFor { calls("POST sync-contacts") == 1 })
        launcher.activity.onBackPressedDispatcher.onBackPressed()
        waitFor(500)
        click(R.id.toContactListFab)
        waitFor(1500)
        assertEquals(1, calls("POST sync-contacts"))
    }
}
