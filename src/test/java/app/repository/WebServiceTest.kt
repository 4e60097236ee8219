/*
 * Gives repository tests the app's own network stack, built through NetworkModule and pointed at a
 * fresh StubServer for each test. startServer starts the server, publishes its base URL as a
 * system property, then builds OkHttp, Moshi, Retrofit and WebService around one PrefsManager;
 * stopServer undoes both after the test. Subclasses call repositories with webservice, read the
 * first Resource through result and data, sign in with signIn so the token sits in the same prefs
 * the client was built with, and seed adverts straight into server.state with postAdvert.
 */
package app.repository

import android.app.Application
import app.di.NetworkModule
import app.helpers.AppConfig
import app.helpers.PrefsManager
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.register.request.RegisterBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import resource.Resource
import stubserver.State
import stubserver.StubServer

/** Repositories over the app's own WebService (NetworkModule's Retrofit), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class WebServiceTest {
    protected lateinit var server: StubServer
    protected lateinit var prefs: PrefsManager
    protected lateinit var webservice: WebService

    @Before
    fun startServer() {
        server = StubServer.start()
        // Set before the network objects below are built, so they can take this test's server
        // address.
        System.setProperty(AppConfig.BASE_URL_PROPERTY, server.baseUrl())
        prefs = PrefsManager.Prefs.getInstance(RuntimeEnvironment.getApplication())
        webservice = NetworkModule.provideWebService(
            NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(prefs), NetworkModule.provideMoshi(), prefs)
        )
    }

    @After
    fun stopServer() {
        server.stop()
        // Cleared so no later test reads the address of a server that has stopped.
        System.clearProperty(AppConfig.BASE_URL_PROPERTY)
    }

    protected fun <T> Flow<Resource<T>>.result(): Resource<T> = runBlocking { first() }

    protected fun <T> Resource<T>.data(): T {
        // Any non-Success fails the test with the Failure message or the Failure2 error in its
        // text; another kind prints null.
        if (this !is Resource.Success) fail("expected Success, got " + ((this as? Resource.Failure)?.message ?: (this as? Resource.Failure2)?.error))
        return (this as Resource.Success<T>).data
    }

    /** Registers an account through the app and keeps its token as the app does; gives the user id. */
    protected fun signIn(login: String = "0911111111", name: String = "Sara Ali"): Int {
        val register = RegisterRepo(webservice).register(RegisterBody(name, "secret1", "secret1", login, login)).result().data().register!!
        prefs.putString("auth_token", register.authToken)
        return register.userId!!
    }

    /** An advert in the server's data, as a user posts it through the older screens. */
    protected fun postAdvert(userId: Int, title: String, category: Int = 1, sub: Int = 11, price: Int = 100): Int =
        server.state.insert("adverts", State.map("user_id", userId, "ads_title", title, "ads_content", "$title for sale",
            "ads_price", price, "category_id", category, "sub_category_id", sub, "city_id", 1, "area_id", 1,
            "ads_status", 1, "ads_sold", 0, "ads_featured", 0, "created_at", State.now()))["id"] as Int
}
