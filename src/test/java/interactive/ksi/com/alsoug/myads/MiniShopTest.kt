/*
 * Tests the mini-shop pages reached from the profile menu's My shop entry, whose first page
 * depends on the signed-in user's server row. An empty advertiser_slug starts the wizard, a slug
 * together with special_client opens the preview, and a row with neither shows the plans. The
 * wizard test types the shop name and lets the app derive the slug, then fills address and bio and
 * picks a logo through the permission library's screens. It checks the saved user row and the
 * plan's payment link. The other tests cover slug validation and the preview's share, copy and
 * view actions.
 */
package interactive.ksi.com.alsoug.myads

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.databinding.ClientDetailBinding
import app.databinding.ClientLogoBinding
import app.databinding.ClientStartBinding
import app.databinding.DesignFragmentClientPreviewBinding
import app.databinding.ProductGuidelineBinding
import com.gun0912.tedonactivityresult.ProxyActivity
import com.gun0912.tedpermission.TedPermissionActivity
import com.gun0912.tedpermission.provider.TedPermissionProvider
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.State
import java.io.File

/** The mini-shop wizard: name and slug, address and bio, logo, plans; the preview link. */
@RunWith(RobolectricTestRunner::class)
class MiniShopTest : MyAdsScreens() {

    // The permission library keeps the first context it sees in a static field; instrumenting the
    // picker gives this test a sandbox of its own, so that context reaches no other test.
    @Test
    @Config(instrumentedPackages = ["gun0912.tedimagepicker"])
    fun theWizardCreatesTheShopPageAndOffersThePlans() {
        // An empty slug counts as having no shop, so the wizard opens on its first step.
        me["advertiser_slug"] = ""
        openFromProfile("My shop")
        assertEquals(R.id.clientStartFragment, launcher.destination())
        val start = screen<ClientStartBinding>()
        start.firstInputLayout.editText!!.setText("Sara Shop")
        assertTrue(waitFor { start.nextButton.isEnabled })
        // The slug is derived from the name: the space becomes a hyphen and the case is kept.
        assertEquals("Sara-Shop", start.secondInputLayout.editText!!.text.toString())
        start.nextButton.performClick()
        waitFor(300)

        val detail = screen<ClientDetailBinding>()
        detail.nameLayout.editText!!.setText("Bahri")
        // The detail screen stores nameLayout as company_address and emailLayout as bio, as the
        // assertion on the saved row shows.
        detail.emailLayout.editText!!.setText("Phones and tablets")
        detail.phoneButton.performClick()
        waitFor(300)

        val logo = screen<ClientLogoBinding>()
        // A device creates the library's provider (it hands the permission check the context).
        Robolectric.setupContentProvider(TedPermissionProvider::class.java, "interactive.ksi.com.alsoug.tedpermissionprovider")
        // The gallery: the permission screen, then the picker through the library's result proxy.
        val app = shadowOf(launcher.activity.application)
        // Both permissions are granted, so whichever one the SDK level checks is already held.
        app.grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        logo.logoIv.performClick()
        Robolectric.buildActivity(TedPermissionActivity::class.java, app.nextStartedActivity).setup()
        waitFor(300)
        // The proxy's own start-for-result is answered with the file URI under EXTRA_SELECTED_URI,
        // which is how the picker returns the logo.
        val proxy = Robolectric.buildActivity(ProxyActivity::class.java, app.nextStartedActivity).setup().get()
        val picture = File(launcher.activity.cacheDir, "logo.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(proxy).receiveResult(shadowOf(proxy).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("EXTRA_SELECTED_URI", Uri.fromFile(picture)))
        waitFor(300)
        logo.secondaryButton.performClick()
        waitFor { launcher.destination() == R.id.clientPayFragment }
        assertEquals(listOf("Sara Shop", "Sara-Shop", "Bahri", "Phones and tablets"),
            listOf(me["company_name"], me["advertiser_slug"], me["company_address"], me["bio"]))
        // The server saves the logo under a fixed compressed file name, not under the name that
        // was picked.
        assertEquals("uploads/logos/compressed_logo.jpg", me["logo"])

        assertTrue(launcher.visibleTexts().toString(), shows("Shop page, one year"))
        // single() fails the test unless exactly one plan row is shown.
        rows<ProductGuidelineBinding>().single().actionButton.performClick()
        val payment = shadowOf(launcher.activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, payment.component!!.className)
        // The payment link is built from the server's base URL and the user's id, and it opens in
        // WebViewActivity.
        assertEquals(launcher.server.baseUrl() + "en/wallet/payment-methods?user_id=${me["id"]}&transaction_type_id=8&item_id=1", payment.getStringExtra("url"))
    }

    @Test
    fun anEmptyNameLeavesTheSlugInvalid() {
        me["advertiser_slug"] = ""
        openFromProfile("My shop")
        val start = screen<ClientStartBinding>()
        start.firstInputLayout.editText!!.setText("S")
        // The field is set and then cleared, so its change listener runs with an empty name. The
        // result is an invalid slug and a disabled button.
        start.firstInputLayout.editText!!.setText("")
        assertEquals("Invalid slug", start.secondInputLayout.error)
        assertEquals(false, start.nextButton.isEnabled)
    }

    @Test
    fun aSlugTakenByAnotherShopIsRefused() {
        // Another user already holds the slug the typed name will produce, so the server check
        // rejects it.
        state.insert("users", State.map("display_name", "Other", "advertiser_slug", "Sara-Shop"))
        me["advertiser_slug"] = ""
        openFromProfile("My shop")
        val start = screen<ClientStartBinding>()
        start.firstInputLayout.editText!!.setText("Sara Shop")
        assertTrue(waitFor { start.secondInputLayout.error != null })
        assertEquals("Invalid slug", start.secondInputLayout.error)
        assertEquals(false, start.nextButton.isEnabled)
        // The refused slug is never saved to the user's row.
        assertEquals("", me["advertiser_slug"])
    }

    @Test
    fun withoutAShopMyShopOffersThePlans() {
        // This user row has no slug, so My shop opens straight on the plans.
        openFromProfile("My shop")
        assertEquals(R.id.clientPayFragment, launcher.destination())
        assertTrue(launcher.visibleTexts().toString(), shows("Shop page, one year"))
    }

    @Test
    fun thePreviewSharesCopiesAndOpensTheShopLink() {
        me["advertiser_slug"] = "sara-shop"
        // A slug plus special_client makes My shop open the preview.
        me["special_client"] = true
        openFromProfile("My shop")
        assertEquals(R.id.clientPreviewFragment, launcher.destination())
        val preview = screen<DesignFragmentClientPreviewBinding>()
        val link = preview.terms.text.toString()
        assertTrue(link, link.endsWith("/sara-shop"))

        preview.firstCard.performClick()
        // Sharing goes through a chooser, and the real share intent sits inside its EXTRA_INTENT.
        val share = shadowOf(launcher.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT))
        preview.terms.performClick()
        // Tapping the link text copies it as the clipboard's first item and shows a confirmation.
        assertEquals(link, launcher.activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        assertTrue(shows("Link is copied"))
        preview.viewButton.performClick()
        waitFor(500)
        assertEquals(R.id.shopPageFragment, launcher.destination())
    }
}
