/*
 * Tests the ad package screens: listing bought packages, buying one through a category dialog and
 * a web payment page, and spending a package's days to feature adverts. Each test first seeds the
 * server state through `bought` and `advert`, then opens "My ad package" from the profile, taps
 * through the screens and checks the shown texts or server records. The "used / total" label is
 * the main check: a fresh package shows "7 / 7", and each feature lowers the first number by the
 * days it took.
 */
package interactive.ksi.com.alsoug.myads

import android.widget.AutoCompleteTextView
import app.databinding.AdPackageBinding
import app.databinding.AdsPackageBinding
import app.databinding.DesignDialogBuyPackageBinding
import app.databinding.FragmentMyPackagesBinding
import app.databinding.PackageItemBinding
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.State

/** Packages: my packages, buying one (category, then suitable packages), using one on an advert. */
@RunWith(RobolectricTestRunner::class)
class PackagesTest : MyAdsScreens() {

    /** A package the user paid for on the web page, as the server records it. */
    private fun bought(packageId: Int) =
        state.insert("user_packages", State.map("user_id", me["id"], "package_id", packageId, "ads", ArrayList<Any>(), "created_at", State.now()))

    @Test
    fun myPackagesListsTheBoughtPackages() {
        // A package with no used days yet, so the list shows all 7 of its 7 days left.
        bought(1)
        openFromProfile("My ad package")
        assertEquals(R.id.myPackagesFragment, launcher.destination())
        assertTrue(launcher.visibleTexts().toString(), shows("7 / 7"))
    }

    @Test
    fun buyingAPackageGoesFromTheCategoryToItsPaymentPage() {
        openFromProfile("My ad package")
        // Gives the list's request time to answer before the buy button is pressed.
        waitFor(1000)
        screen<FragmentMyPackagesBinding>().buyButton.performClick()
        waitFor(500)
        val dialog = screen<DesignDialogBuyPackageBinding>()
        val categories = dialog.inputLayout.editText as AutoCompleteTextView
        // Category names come from the server; the first one is expected to be "Cars".
        assertEquals("Cars", categories.adapter.getItem(0))
        // Calls the dropdown's click listener directly with position 0, as a tap on "Cars" would,
        // so the dialog has a category before buy is pressed.
        categories.onItemClickListener.onItemClick(null, categories, 0, 0)
        dialog.buyButton.performClick()
        // The suitable packages load asynchronously, so the test waits for the destination change
        // rather than a fixed time.
        waitFor { launcher.destination() == R.id.suitablePackagesFragment }
        assertTrue(launcher.visibleTexts().toString(), shows("Cars month"))
        rows<AdPackageBinding>().first { "Cars month" in launcher.visibleTexts(it.root) }.buyPackageButton.performClick()
        val payment = shadowOf(launcher.activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, payment.component!!.className)
        // The payment page gets the user's id and the chosen package's id; the test expects id 2
        // for the "Cars month" row.
        assertEquals(launcher.server.baseUrl() + "wallet/payment-methods?user_id=${me["id"]}&package_id=2", payment.getStringExtra("url"))
    }

    @Test
    fun aPackageFeaturesOneOfMyAdverts() {
        bought(1)
        val car = advert("Car")
        openFromProfile("My ad package")
        assertTrue(shows("7 / 7"))
        // The single bought package's action button leads to the screen that lists adverts to
        // feature.
        rows<PackageItemBinding>().single().actionButton.performClick()
        waitFor { launcher.destination() == R.id.featureAdsFragment }
        assertTrue(launcher.visibleTexts().toString(), shows("Car"))
        val row = rows<AdsPackageBinding>().single()
        // One increment from the stepper's start, then a feature: the count drops from 7 to 5, so
        // two days were taken.
        row.incrementBtn.performClick()
        row.featureAdvertBtn.performClick()
        assertTrue(launcher.visibleTexts().toString(), shows("Your advert is featured"))
        // The server record itself must be marked featured, not only the screen.
        assertEquals(1, state.find("adverts", car)["ads_featured"])
        assertTrue(launcher.visibleTexts().toString(), shows("5 / 7"))
    }

    @Test
    fun theDaysStepperStaysWithinTheDaysLeft() {
        // Six of seven days are used, leaving exactly one.
        bought(1)["used_days"] = 6
        advert("Car")
        openFromProfile("My ad package")
        assertTrue(shows("1 / 7"))
        rows<PackageItemBinding>().single().actionButton.performClick()
        waitFor { launcher.destination() == R.id.featureAdsFragment }
        assertTrue(shows("Car"))
        val row = rows<AdsPackageBinding>().single()
        // With one day left the stepper can neither go up nor down, but featuring for that one day
        // stays allowed.
        assertEquals(listOf(false, false, true), listOf(row.incrementBtn.isEnabled, row.decrementBtn.isEnabled, row.featureAdvertBtn.isEnabled))
    }

    @Test
    fun aSecondFeatureCountsFromTheDaysTheFirstLeft() {
        bought(1)
        advert("Car")
        val bike = advert("Bike")
        openFromProfile("My ad package")
        assertTrue(shows("7 / 7"))
        rows<PackageItemBinding>().single().actionButton.performClick()
        waitFor { launcher.destination() == R.id.featureAdsFragment }
        assertTrue(launcher.visibleTexts().toString(), shows("Car") && shows("Bike"))
        // Rows are found by their visible title, because the order of Car and Bike in the list is
        // not fixed by the test.
        fun row(title: String) = rows<AdsPackageBinding>().first { title in launcher.visibleTexts(it.root) }
        row("Car").incrementBtn.performClick()
        row("Car").featureAdvertBtn.performClick()
        assertTrue(launcher.visibleTexts().toString(), shows("5 / 7"))
        // Bike is featured without an increment and takes one day, so 5 left becomes 4.
        row("Bike").featureAdvertBtn.performClick()
        assertTrue(waitFor { state.find("adverts", bike)["ads_featured"] == 1 })
        assertTrue(launcher.visibleTexts().toString(), shows("4 / 7"))
    }
}
