/*
 * Drives the older ad-posting form from the main screen's add button to the test server's adverts
 * table. fillForm picks the first category, the first sub-category and the Toyota brand, then
 * fills every field. The tests then publish and read back the stored row, the toasts and the
 * follow-up screens. Photos are attached by calling the form fragment's private onImagesPicked by
 * reflection, with file URIs of small JPEGs written to the cache dir. publishTwoPhotos holds the
 * shared two-photo setup and returns the featured flags in upload order. The rotation tests save
 * the activity's state and rebuild it from the same intent.
 */
package interactive.ksi.com.alsoug.legacy

import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.model.main_models.User
import interactive.ksi.com.alsoug.ui.activity.PendingAdsActivity
import interactive.ksi.com.alsoug.ui.addAdvert.AddAdvertsOldActivity
import interactive.ksi.com.alsoug.ui.addAdvert.PublishAdvertFragment
import interactive.ksi.com.alsoug.ui.addAdvert.SummaryActivity
import interactive.ksi.com.alsoug.view.activity.MyAdsListActivity
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/** Posting an ad through the older flow that the main screen's add button opens (AddAdvertsOldActivity). */
@RunWith(RobolectricTestRunner::class)
class PostAdvertTest : LegacyScreens() {

    /** Category → sub-category → the brand field → the form, as far as the publish button. */
    private fun fillForm(title: String = "Corolla 2015"): AddAdvertsOldActivity {
        // The form is not launched directly: it is built from the intent that the add button's
        // click started.
        val main = launch()
        main.findViewById<android.view.View>(R.id.addAdvFab)!!.performClick()
        val activity = start<AddAdvertsOldActivity>(nextStarted(main)!!)
        // Row 0 of the category list and row 0 of its sub-category list are chosen. The brand
        // option tapped next comes back on the server as custom_fields brand-car = Toyota.
        activity.clickRow("add_adverts_rv", 0, "adapter_add_advert_category")
        activity.clickRow("adapter_sub_category_rv", 0, "sub_category_row_cl")
        activity.text("Toyota").performClick()
        settle()
        activity.type("publish_advert_title_et", title)
        activity.type("publish_advert_details_et", "Clean car, one owner")
        activity.type("edtPrice", "5000")
        activity.type("publish_advertiser_name_et", "Sara")
        activity.type("edtPhoneNumberRegister", "912345678")
        // Location and area each open a choice dialog, and option 0 is taken in both.
        activity.click("publish_advert_location_tv")
        pickFromDialog(0)
        activity.click("publish_advert_area_tv")
        pickFromDialog(0)
        return activity
    }

    /** Hands a picture to the form the way the image picker's callback does. */
    private fun attachPhoto(activity: FragmentActivity) {
        val photo = File(app.cacheDir, "car.jpg")
        // A 40x30 bitmap compressed to JPEG at quality 90 gives a real image file that the form
        // can decode and upload.
        FileOutputStream(photo).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // first() throws NoSuchElementException if no PublishAdvertFragment is attached at this
        // point.
        val form = activity.supportFragmentManager.fragments.filterIsInstance<PublishAdvertFragment>().first()
        // onImagesPicked is private, so it is looked up by name with its List parameter and made
        // accessible. A changed name or signature makes getDeclaredMethod throw
        // NoSuchMethodException.
        PublishAdvertFragment::class.java.getDeclaredMethod("onImagesPicked", List::class.java)
            .apply { isAccessible = true }.invoke(form, listOf(Uri.fromFile(photo)))
        settle()
    }

    @Test
    fun postsAnAdWithItsPhotoThroughTheSummaryAndShowsItUnderMyAds() {
        signIn()
        val activity = fillForm()
        attachPhoto(activity)
        activity.click("publish_advert_summary_bt")
        // The summary button starts SummaryActivity for a result. That intent is used to build the
        // screen and check that the typed title reached it. The screen is then finished so the
        // form can publish.
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        val summary = start<SummaryActivity>(asked)
        assertTrue(summary.shown("Corolla 2015"))
        summary.finish()
        activity.click("publish_advert_bt")
        // The wait ends only once the image upload call is in the server's log and a toast has
        // appeared.
        settle(20_000) { server.calls().contains("POST adverts/upload-ad-image") && lastToast() != null }

        // The last row of the adverts table is the advert this test just posted.
        val ad = server.state.table("adverts").last()
        assertEquals("Corolla 2015", ad["ads_title"])
        assertEquals("5000", ad["ads_price"])
        // the number field's country picker starts on Sudan
        assertEquals("+249912345678", ad["ads_contact_number"])
        assertEquals(mapOf("brand-car" to "Toyota"), ad["custom_fields"])
        // One attached photo, so exactly one stored image.
        assertEquals(1, (ad["images"] as List<*>).size)
        assertEquals(app.getString(R.string.dialog_add_adds_sucess_message), lastToast())

        val myAds = open(MyAdsListActivity::class.java)
        // The list loads over the network, so the test waits for the title first and then asserts,
        // so that a timeout fails here.
        settle { myAds.shown("Corolla 2015") }
        assertTrue(myAds.shown("Corolla 2015"))
    }

    /** Picks two photos on the filled form, then publishes after [marking] them; gives the uploaded images' featured marks. */
    private fun publishTwoPhotos(marking: (AddAdvertsOldActivity) -> Unit): List<Any?> {
        signIn()
        val activity = fillForm()
        // The two files, front.jpg and side.jpg in that order, are what the tests address as grid
        // rows 1 and 2.
        val photos = listOf("front.jpg", "side.jpg").map { name -> File(app.cacheDir, name).also { file ->
            FileOutputStream(file).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } } }
        val form = activity.supportFragmentManager.fragments.filterIsInstance<PublishAdvertFragment>().first()
        PublishAdvertFragment::class.java.getDeclaredMethod("onImagesPicked", List::class.java)
            .apply { isAccessible = true }.invoke(form, photos.map { Uri.fromFile(it) })
        settle()
        marking(activity)
        activity.layOut()
        activity.click("publish_advert_bt")
        settle(20_000) { lastToast() == app.getString(R.string.dialog_add_adds_sucess_message) }
        // Each stored image, in server order, maps to its image_feature flag. For example, [false,
        // true] means only side.jpg is featured.
        return (server.state.table("adverts").last()["images"] as List<*>).map { (it as Map<*, *>)["image_feature"] }
    }

    @Test
    fun theLastCheckedPhotoIsSentAsFeatured() {
        // Row 1's switch is checked and then row 2's. Only the second stays featured, so the
        // switches act as a single choice.
        assertEquals(listOf(false, true), publishTwoPhotos {
            it.clickRow("publish_photos_rv", 1, "switch_featured")
            it.clickRow("publish_photos_rv", 2, "switch_featured")
        })
    }

    @Test
    fun theCheckedPhotoStaysFeaturedWhenAnotherIsDeleted() {
        // Row 2 is checked and row 1 is deleted. One image is uploaded, and it keeps its featured
        // flag.
        assertEquals(listOf(true), publishTwoPhotos {
            it.clickRow("publish_photos_rv", 2, "switch_featured")
            it.clickRow("publish_photos_rv", 1, "lineardelete")
        })
    }

    /** Whether the main-photo switch of grid row [position] shows as on. */
    private fun switchOn(activity: AddAdvertsOldActivity, position: Int): Boolean {
        activity.layOut()
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which is
        // why layOut runs first; the !! then fails the test.
        val row = (activity.view("publish_photos_rv") as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView
        return (views(row) { it.id == R.id.switch_featured }.first() as android.widget.CompoundButton).isChecked
    }

    @Test
    fun aCroppedMainPhotoStaysTheMainPhoto() {
        var shown = false
        assertEquals(listOf(false, true), publishTwoPhotos {
            it.clickRow("publish_photos_rv", 2, "switch_featured")
            // Cropping starts an activity for a result, with the photo's file URI in the
            // crop_source extra.
            it.clickRow("publish_photos_rv", 2, "linearcrop")
            val asked = shadowOf(it).nextStartedActivityForResult.intent
            assertEquals(Uri.fromFile(File(app.cacheDir, "side.jpg")), asked.getParcelableExtra<Uri>("crop_source"))
            val cropped = File(app.cacheDir, "side-cropped.jpg")
            // The copy gives the crop result a new file with real content, returned under the same
            // crop_source key.
            File(app.cacheDir, "side.jpg").copyTo(cropped, overwrite = true)
            shadowOf(it).receiveResult(asked, android.app.Activity.RESULT_OK,
                android.content.Intent().putExtra("crop_source", Uri.fromFile(cropped)))
            settle()
            // The switch is read after the crop result is applied, so the returned list and the
            // on-screen state are both checked.
            shown = switchOn(it, 2)
        })
        assertTrue(shown)
    }

    @Test
    fun anUncheckedMainPhotoStaysUncheckedWhenAnotherIsDeleted() {
        var shown = true
        assertEquals(listOf(false), publishTwoPhotos {
            it.clickRow("publish_photos_rv", 1, "switch_featured")
            // Two taps turn row 1's switch on and then off, so no photo is featured. After row 2
            // is deleted, the one upload carries false.
            it.clickRow("publish_photos_rv", 1, "switch_featured")
            it.clickRow("publish_photos_rv", 2, "lineardelete")
            shown = switchOn(it, 1)
        })
        assertFalse(shown)
    }

    @Test
    fun thePhotoQuestionStaysThroughARotation() {
        signIn()
        val activity = fillForm()
        // Publishing with no photo asks about photos in a dialog fragment tagged add_image_dialog,
        // which must survive the rebuild.
        activity.click("publish_advert_bt")
        // as a rotation: the screen's state is saved and a new screen is built from it
        val state = android.os.Bundle()
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, state)
        // The same intent plus setup(state) restores the fragments from the bundle, as a recreated
        // activity would.
        val rotated = Robolectric.buildActivity(AddAdvertsOldActivity::class.java, activity.intent).setup(state).get()
        settle()
        assertTrue(rotated.supportFragmentManager.findFragmentByTag("add_image_dialog") != null)
    }

    @Test
    fun anAdWithoutATitleIsRefused() {
        signIn()
        val activity = fillForm(title = "")
        activity.click("publish_advert_bt")
        // An empty title puts err_msg_ads_title on the title field, and no add-ad-v2 request is
        // made.
        assertEquals(app.getString(R.string.err_msg_ads_title), (activity.view("publish_advert_title_et") as android.widget.EditText).error)
        assertFalse(server.calls().contains("POST adverts/add-ad-v2"))
    }

    @Test
    fun anAdThatCannotBeSentWaitsInPendingAdsAndIsSentLater() {
        signIn()
        val activity = fillForm()
        // With the server stopped the send fails. Answering withoutPhotoBtn publishes without
        // photos, and the form then starts another screen.
        server.stop()
        activity.click("publish_advert_bt")
        answerPhotoDialog(activity, "withoutPhotoBtn")
        settle(20_000) { shadowOf(activity).peekNextStartedActivity() != null }

        // The failed advert is kept in Realm on the stored User's pendingAdvertList.
        val pending = Realm.getDefaultInstance().where(User::class.java).findFirst()!!.pendingAdvertList
        assertEquals(1, pending.size)
        assertEquals("Corolla 2015", pending[0]!!.pendingAdTitle)

        // Once the server is back, the pending screen that the form started lists the advert, and
        // its publish button sends it.
        serverBack()
        val pendingAds = start<PendingAdsActivity>(nextStarted(activity)!!)
        assertEquals(1, rows(pendingAds, "pending_advert_recycler"))
        pendingAds.clickRow("pending_advert_recycler", 0, "publish_btn")
        settle(20_000) { server.state.table("adverts").isNotEmpty() }
        assertEquals("Corolla 2015", server.state.table("adverts").last()["ads_title"])
    }

    @Test
    fun aPhotoThatFailsToUploadTakesTheProgressDialogAway() {
        signIn()
        // The upload route fails with 500 after the advert itself is accepted. The
        // uploading_images_error toast must come, and the latest dialog must be closed.
        server.route("POST", "adverts/upload-ad-image") { throw stubserver.StubServer.HttpError(500, "Disk full") }
        val activity = fillForm()
        attachPhoto(activity)
        activity.click("publish_advert_bt")
        settle(20_000) { lastToast() == app.getString(R.string.uploading_images_error) }
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aLoginAnsweredAfterARotationLeavesTheNewScreenAskingForThePassword() {
        val activity = fillForm()
        // the number typed has an account, so the form asks for its password
        server.route("GET", "check-phone") { throw stubserver.StubServer.HttpError(409, "This number has an account") }
        activity.type("edtPhoneNumberRegister", "0912345679")
        settle(20_000) { activity.supportFragmentManager.findFragmentByTag("login_dialog") != null }
        val dialog = (activity.supportFragmentManager.findFragmentByTag("login_dialog") as androidx.fragment.app.DialogFragment).dialog as androidx.appcompat.app.AlertDialog
        views(dialog.window!!.decorView) { it is android.widget.EditText }.map { it as android.widget.EditText }.first().setText("secret1")
        dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick()
        // rotated while the login is on its way: the old screen goes, a new one is built from its state
        val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        val state = android.os.Bundle()
        // Pause, stop, save and destroy run in the order of a real recreation. This happens after
        // the login was sent, so its answer arrives once the old screen is gone.
        instrumentation.callActivityOnPause(activity)
        instrumentation.callActivityOnStop(activity)
        instrumentation.callActivityOnSaveInstanceState(activity, state)
        instrumentation.callActivityOnDestroy(activity)
        val rotated = Robolectric.buildActivity(AddAdvertsOldActivity::class.java, activity.intent).setup(state).get()
        try {
            settle(5_000) { server.calls().contains("POST login") }
            settle()
        } finally {
            PublishAdvertFragment.loginRequired = false // static, it would outlast this test
        }
        // The rebuilt screen has to show the login dialog again, because the answer reached only
        // the destroyed one.
        assertTrue(rotated.supportFragmentManager.findFragmentByTag("login_dialog") != null)
    }
}
