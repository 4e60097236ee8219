package app.repository

import interactive.ksi.com.alsoug.newStructure.data.entity.login.request.LoginBody
import interactive.ksi.com.alsoug.newStructure.data.entity.verification.request.VerificationBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import resource.Resource

class AccountTest : WebServiceTest() {

    @Test
    fun registerThenLogInGivesAToken() {
        signIn("0922222222")
        val login = LoginRepo(webservice).login(LoginBody("0922222222", "secret1")).result().data()
        assertEquals(1, login.status)
        assertNotNull(login.authToken)
        assertEquals("Sara", login.firstName)

        val wrong = LoginRepo(webservice).login(LoginBody("0922222222", "wrong1")).result().data()
        assertEquals(0, wrong.status)
    }

    @Test
    fun theSentCodeVerifiesThePhone() {
        val id = signIn()
        val verify = VerificationRepo(webservice)
        assertEquals(0, verify.verify(VerificationBody("0000", "check_code")).result().data().verification?.status)

        val code = server.state.find("users", id)["sms_code"].toString()
        assertEquals(1, verify.verify(VerificationBody(code, "check_code")).result().data().verification?.status)
        assertEquals(true, ProfileRepo(webservice).getProfile().result().data().profile?.verified)
    }

    @Test
    fun profileAnswersTheSignedInUserOnly() {
        val failure = ProfileRepo(webservice).getProfile().result()
        assertTrue(failure is Resource.Failure)
        assertEquals(401, (failure as Resource.Failure).code)

        signIn()
        assertEquals("Sara Ali", ProfileRepo(webservice).getProfile().result().data().profile?.displayName)
    }
}
