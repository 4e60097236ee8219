/*
 * Drives the legacy ad editor reached from the profile's my ads list. openForm seeds a photo-less
 * ad for a signed-in user and opens it through the row's edit button. It waits for the edit data,
 * then picks sub-category row 0 and brand Hyundai, so every test starts from a form ready to save.
 * Saving first asks about photos; the tests answer withoutPhotoBtn. They then check the update
 * call in server.calls(), the stored advert, or a field error. Some tests change server state or
 * wrap the update handler before openForm runs.
 */
package interactive.ksi.com.alsoug.legacy

import android.graphics.Bitmap
import android.net.Uri
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.MyAdItemBinding
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.ui.editAdvert.EditAdvertFragment
import interactive.ksi.com.alsoug.ui.editAdvert.EditAdvertsOldActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.State
import java.io.File
import java.io.FileOutputStream

/** Editing an ad from the profile's my ads list, whose edit button opens EditAdvertsOldActivity. */
@RunWith(RobolectricTestRunner::class)
class EditAdvertTest : LegacyScreens() {

    @Test
    fun editsAnAdAndSavesIt() {
        val activity = openForm()
        // last() is the ad openForm has just inserted.
        val ad = server.state.table("adverts").last()
        activity.type("publish_advert_title_et", "Corolla, new tyres")
        activity.click("publish_advert_bt")
        answerPhotoDialog(activity, "withoutPhotoBtn")
        // The update call is matched by prefix, with the ad's id in its path.
        settle(20_000) { server.calls().any { it.startsWith("POST profile/ads/${ad["id"]}/update") } }

        val saved = server.state.find("adverts", ad["id"])
        assertEquals("Corolla, new tyres", saved["ads_title"])
        // The brand field must hold Hyundai, picked in openForm, in place of the seeded Toyota.
        assertEquals("Hyundai", (saved["custom_fields"] as Map<*, *>)["brand-car"])
        // the "please wait" dialog goes once the update has answered
        settle(5_000) { !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /** Opens the edit form of a photo-less ad of the signed-in user, [fields] over the usual ones, at its save button. */
    private fun openForm(vararg fields: Any?): EditAdvertsOldActivity {
        val user = signIn()
        val ad = server.state.insert("adverts", State.map("user_id", user["id"], "ads_title", "Corolla", "ads_content", "Clean car",
            "ads_price", "1000", "currency", "1", "category_id", 1, "sub_category_id", 11, "city_id", 1, "area_id", 1, "ads_status", 1,
            "ads_contact_number", "+249912345678", "full_name", "Sara", "images", ArrayList<Any>(), "custom_fields", mutableMapOf("brand-car" to "Toyota")))
        // Extra key-value pairs passed to openForm overwrite the seeded fields before the screen
        // loads them.
        ad.putAll(State.map(*fields))
        val main = tapProfileRow(app.getString(R.string.my_ads))
        settle { main.shown("Corolla") }
        // The my ads row is found by its binding type rather than by its text.
        val row = views(main.window.decorView) { DataBindingUtil.getBinding<ViewDataBinding>(it) is MyAdItemBinding }.first()
        DataBindingUtil.getBinding<MyAdItemBinding>(row)!!.editButton.performClick()
        val activity = startNext(main, EditAdvertsOldActivity::class.java)
        settle { server.calls().contains("GET profile/ads/${ad["id"]}/edit") }
        // Row 0 of the sub-category list is chosen first, then Hyundai; settle lets the choice
        // apply before the form is returned.
        activity.clickRow("adapter_sub_category_rv", 0, "sub_category_row_cl")
        activity.text("Hyundai").performClick()
        settle()
        return activity
    }

    /**
     * Any update call counts, whatever the ad id in its path.
     */
    private fun updated() = server.calls().any { it.startsWith("POST profile/ads/") && it.endsWith("/update") }

    @Test
    fun savingWithoutPhotosStillChecksTheRestOfTheForm() {
        val activity = openForm()
        // Emptying the advertiser name must stop the save even after choosing to go on without
        // photos.
        activity.type("publish_advertiser_name_et", "")
        activity.click("publish_advert_bt")
        answerPhotoDialog(activity, "withoutPhotoBtn")
        // A plain 3 s settle with no condition gives a request time to appear before checking that
        // none did.
        settle(3_000)
        assertFalse(updated())
        assertEquals(app.getString(R.string.err_msg_ads_name), (activity.view("publish_advertiser_name_et") as TextView).error)
    }

    @Test
    fun savingKeepsTheAdsCurrencyWhenItIsNotPickedAgain() {
        // sent stays none if no update arrives, which tells that case apart from an update sent
        // without a currency parameter.
        var sent: String? = "none"
        // The existing handler is kept so the wrapper can record currency and still answer as
        // before.
        val update = server.handler("POST", "profile/ads/{id}/update")
        server.route("POST", "profile/ads/{id}/update") { sent = it.param("currency"); update.handle(it) }
        // The ad is seeded with currency 2 and the form never picks one, so the sent value shows
        // whether the stored currency is kept.
        val activity = openForm("currency", "2")
        activity.click("publish_advert_bt")
        answerPhotoDialog(activity, "withoutPhotoBtn")
        settle(20_000) { updated() }
        assertEquals("2", sent)
    }

    @Test
    fun savesANoPriceAdInACategoryWithAMinimumPrice() {
        val cars = server.state.table("categories")[0]
        // The first category's type and each sub-category's min_price are changed before the form
        // opens; the save must still reach the update route.
        cars["category_type"] = 3
        @Suppress("UNCHECKED_CAST")
        (cars["childs"] as List<MutableMap<String, Any?>>).forEach { it["min_price"] = "500" }
        val activity = openForm()
        activity.click("publish_advert_bt")
        answerPhotoDialog(activity, "withoutPhotoBtn")
        settle(20_000) { updated() }
        assertTrue(updated())
    }

    @Test
    fun cropsANewlyPickedPhotoFromItsOwnFile() {
        val activity = openForm()
        val photo = File(app.cacheDir, "car.jpg")
        // A 40 by 30 JPEG is written to the cache directory so the picked Uri points at a real
        // file.
        FileOutputStream(photo).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val form = activity.supportFragmentManager.fragments.filterIsInstance<EditAdvertFragment>().first()
        // onImagesPicked is reached by reflection and called with the file's Uri, in place of the
        // picker's result.
        EditAdvertFragment::class.java.getDeclaredMethod("onImagesPicked", List::class.java)
            .apply { isAccessible = true }.invoke(form, listOf(Uri.fromFile(photo)))
        settle()
        // Row 1 of the photos list is clicked at its crop control, which starts an activity for
        // result.
        activity.clickRow("publish_photos_rv", 1, "linearcrop")
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        // The crop request must carry the picked file's own Uri as crop_source.
        assertEquals(Uri.fromFile(photo), asked.getParcelableExtra<Uri>("crop_source"))
    }
}
