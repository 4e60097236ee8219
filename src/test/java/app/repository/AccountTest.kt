/*
 * Runs the account repositories against the server and webservice that WebServiceTest provides:
 * registering and logging in, phone verification, reading and editing the profile, logging out,
 * Facebook sign-in, password reset and the contact form. Each test builds its repositories on the
 * shared webservice and reads replies through result().data(). Where a reply cannot show the
 * effect, the test reads server.state directly. Calls without a session are checked as
 * Resource.Failure with an HTTP code of 401.
 */
package app.repository

import app.usecase.UploadImageUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.login.request.LoginBody
import interactive.ksi.com.alsoug.newStructure.data.entity.logout.request.LogoutBody
import interactive.ksi.com.alsoug.newStructure.data.entity.verification.request.VerificationBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import interactive.ksi.com.alsoug.newStructure.data.entity.forgetPassword.request.ForgetPasswordBody
import interactive.ksi.com.alsoug.newStructure.data.entity.contactUs.request.ContactUsBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import resource.Resource

class AccountTest : WebServiceTest() {

    @Test
    fun registerThenLogInGivesAToken() {
        // The phone given here is the one logged in with below; the test expects secret1 to be
        // that account's password and Sara its first name.
        signIn("0922222222")
        val login = LoginRepo(webservice).login(LoginBody("0922222222", "secret1")).result().data()
        assertEquals(1, login.status)
        assertNotNull(login.authToken)
        assertEquals("Sara", login.firstName)

        // A wrong password still reads through data() like a success and is told apart only by
        // status 0.
        val wrong = LoginRepo(webservice).login(LoginBody("0922222222", "wrong1")).result().data()
        assertEquals(0, wrong.status)
    }

    @Test
    fun theSentCodeVerifiesThePhone() {
        val id = signIn()
        val verify = VerificationRepo(webservice)
        // A wrong code must give status 0; the real code is then read from the user's sms_code in
        // the server's state.
        assertEquals(0, verify.verify(VerificationBody("0000", "check_code")).result().data().verification?.status)

        val code = server.state.find("users", id)["sms_code"].toString()
        assertEquals(1, verify.verify(VerificationBody(code, "check_code")).result().data().verification?.status)
        // A matching code also sets the profile's verified flag.
        assertEquals(true, ProfileRepo(webservice).getProfile().result().data().profile?.verified)
    }

    @Test
    fun profileAnswersTheSignedInUserOnly() {
        // Before signIn there is no session, so the profile call comes back as a Failure with 401.
        val failure = ProfileRepo(webservice).getProfile().result()
        assertTrue(failure is Resource.Failure)
        assertEquals(401, (failure as Resource.Failure).code)

        signIn()
        assertEquals("Sara Ali", ProfileRepo(webservice).getProfile().result().data().profile?.displayName)
    }

    @Test
    fun anEditedProfileIsSavedWithItsPicture() {
        signIn()
        val parts = hashMapOf("first_name" to "Sara".toRequestBody(), "last_name" to "Hassan".toRequestBody())
        // The picture goes in the postImage part as me.jpg, and the saved profile image is
        // expected at uploads/profile/me.jpg.
        val picture = MultipartBody.Part.createFormData("postImage", "me.jpg", byteArrayOf(1).toRequestBody("image/jpeg".toMediaTypeOrNull()))
        UploadImageUseCase(UpdateProfileRepo(webservice)).uploadImage(parts, picture).result().data()

        val profile = ProfileRepo(webservice).getProfile().result().data().profile
        // The first name Sara and the edited last name Hassan give the display name Sara Hassan.
        assertEquals("Sara Hassan" to "uploads/profile/me.jpg", profile?.displayName to profile?.profileImage)
    }

    @Test
    fun logOutEndsTheSession() {
        val id = signIn()
        // Logout takes the signed-in id as a string; after it the same profile call gets 401, so
        // the session no longer holds.
        assertEquals(1, LogoutRepo(webservice).logout(LogoutBody(id.toString(), "0")).result().data().status)
        assertEquals(401, (ProfileRepo(webservice).getProfile().result() as Resource.Failure).code)
    }

    @Test
    fun aFacebookTokenSignsInTheSameAccountEachTime() {
        // Two sign-ins with one Facebook token must give the same userId, so the second call finds
        // the first account instead of making another.
        val first = LoginWithFacebookRepo(webservice).loginWithFacebook("fb-token").result().data().data
        val again = LoginWithFacebookRepo(webservice).loginWithFacebook("fb-token").result().data().data
        assertEquals(1, first?.status)
        assertEquals(first?.userId, again?.userId)
    }

    @Test
    fun aPasswordResetIsSentToAKnownAccountOnly() {
        signIn()
        val repo = ForgetPasswordRepository(webservice)
        // 0911111111 is expected to belong to the account the default signIn makes; an unknown
        // address gives status 0, not an HTTP failure.
        assertEquals(1, repo.postForgetPassword(ForgetPasswordBody("0911111111")).result().data().data?.status)
        assertEquals(0, repo.postForgetPassword(ForgetPasswordBody("nobody@example.org")).result().data().data?.status)
    }

    @Test
    fun theContactFormReachesTheServer() {
        // No signIn here: the form is sent without a session, and the stored row in contact_us
        // shows it arrived.
        ContactUsRepo(webservice).postContactUs(ContactUsBody("Sara", "sara@example.org", "0911111111", "Hello")).result().data()
        assertEquals("Hello", server.state.table("contact_us").single()["message"])
    }
}
