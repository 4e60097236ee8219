/*
 * Tests the wallet history screen: paged loading of many entries, the network error view with
 * retry when the server is down, and sending a pending payment to its web payment page. Entries
 * are inserted into the server state with `entry` before the screen is opened from the profile.
 */
package interactive.ksi.com.alsoug.myads

import app.databinding.FragmentMyWalletHistoryBinding
import app.databinding.WalletHistoryItemBinding
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.State

/** Wallet history, paged, with "continue payment" on the web page. */
@RunWith(RobolectricTestRunner::class)
class WalletHistoryTest : MyAdsScreens() {

    /**
     * One wallet row for the current user; the status defaults to "Done", and "Pending" makes the
     * row offer to continue the payment.
     */
    private fun entry(info: String, status: String = "Done") = state.insert("wallet", State.map("user_id", me["id"], "amount", 2000.0,
        "transaction_type_title", "Package", "transaction_info", info, "transaction_info_en", info, "status_title", status, "created_at", State.now()))

    @Test
    fun theHistoryLoadsPageAfterPage() {
        (1..14).forEach { entry("Payment $it") }
        openFromProfile("Wallet")
        assertEquals(R.id.myWalletHistoryFragment, launcher.destination())
        val list = screen<FragmentMyWalletHistoryBinding>().sentReviewRv
        // Fourteen entries arrive as a first page of 12 ...
        waitFor { list.adapter!!.itemCount == 12 }
        // ... and scrolling to the last loaded row asks for the next page, which brings the
        // remaining 2.
        list.scrollToPosition(11)
        assertTrue(waitFor { list.adapter!!.itemCount == 14 })
    }

    @Test
    fun anUnreachableServerShowsTheNetworkMessageWithRetry() {
        profileMenu("Wallet")
        // The server stops after the profile menu is shown but before the tap, so only the wallet
        // request fails.
        launcher.server.stop()
        tapText("Wallet")
        assertTrue(launcher.visibleTexts().toString(), shows("Check your internet connection"))
        assertTrue(screen<FragmentMyWalletHistoryBinding>().retryBtn.isShown)
    }

    @Test
    fun aPendingPaymentContinuesOnItsPaymentPage() {
        val pending = entry("Cars week", "Pending")
        openFromProfile("Wallet")
        assertTrue(launcher.visibleTexts().toString(), shows("Cars week"))
        rows<WalletHistoryItemBinding>().single().detailsButton.performClick()
        val started = shadowOf(launcher.activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        // The payment page is chosen by the pending entry's own transaction id.
        assertEquals(launcher.server.baseUrl() + "wallet/payment-methods?transaction_id=" + pending["id"], started.getStringExtra("url"))
    }
}
