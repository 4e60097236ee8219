package interactive.ksi.com.alsoug.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.gun0912.tedonactivityresult.ProxyActivity
import com.gun0912.tedpermission.TedPermissionActivity
import com.gun0912.tedpermission.provider.TedPermissionProvider
import app.databinding.MyProfileBinding
import interactive.ksi.com.alsoug.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Editing my profile: names and an avatar picked from the gallery, sent as one multipart form. */
// The permission library keeps the first context it sees in a static field; instrumenting it gives
// this test a sandbox of its own, so that context reaches no other test.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.gun0912.tedpermission"])
class MyProfileTest : AccountScreens() {

    @Test
    fun anEditedProfileIsSavedWithItsNewAvatar() {
        val sara = user()
        signIn(sara)
        openProfile()
        await { rows().firstOrNull()?.description != null }
        tapRow("My profile")
        await { views<MyProfileBinding>().firstNameInputLayout.editText!!.text.isNotEmpty() }
        val form = views<MyProfileBinding>()

        // A device creates the library's provider (it hands the permission check the context).
        Robolectric.setupContentProvider(TedPermissionProvider::class.java, "interactive.ksi.com.alsoug.tedpermissionprovider")
        // The gallery: the permission screen, then the picker through the library's result proxy.
        val app = shadowOf(launcher.activity.application)
        app.grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        form.profileIv.performClick()
        Robolectric.buildActivity(TedPermissionActivity::class.java, app.nextStartedActivity).setup()
        await(300)
        val proxy = Robolectric.buildActivity(ProxyActivity::class.java, app.nextStartedActivity).setup().get()
        val picture = File(launcher.activity.cacheDir, "avatar.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(proxy).receiveResult(shadowOf(proxy).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("EXTRA_SELECTED_URI", Uri.fromFile(picture)))
        await(300)

        type(form.firstNameInputLayout, "Sarah")
        form.saveButton.performClick()
        await { launcher.destination() == R.id.profile_bottom_navigation }
        assertEquals("Sarah", sara["first_name"])
        assertEquals("uploads/profile/compressed_avatar.jpg", sara["profile_image"])
        assertEquals("Your profile was saved", snackbar())
    }
}
