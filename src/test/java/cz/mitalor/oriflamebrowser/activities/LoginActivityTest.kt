/*
 * Starts LoginActivity against a MockWebServer, types a user and a password, taps login and checks
 * that the second request the app sends is the web shop's sign-on page ending in the session id
 * from the first answer. ConstantsProvider and TranslatorProvider are global, so the test points
 * them at the mock server before building the activity and sets the constants back to LIVE
 * afterwards.
 */
package cz.mitalor.oriflamebrowser.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import cz.mitalor.oriflamebackend.util.constants.ConstantsProvider
import cz.mitalor.oriflamebackend.util.constants.CustomUrlsConstants
import cz.mitalor.oriflamebrowser.R
import cz.mitalor.oriflamebrowser.TallaviaApp
import cz.mitalor.oriflamebrowser.util.firebase.TallaviaPushNotificationsFirebase
import cz.mitalor.translations.TranslatorProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The old app's consultant login: the sales-site login, then the web shop's single sign-on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TallaviaApp::class)
class LoginActivityTest {
    /**
     * A new mock server per test instance; it answers requests in the order the responses were
     * enqueued.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() {
        // Sets the global constants back so that later tests do not send requests to this server's
        // address.
        ConstantsProvider.setType(ConstantsProvider.ConstantsType.LIVE, null)
        server.shutdown()
        // each test's TallaviaApp registers the push Firebase app again
        TallaviaPushNotificationsFirebase.getApp().delete()
    }

    @Test
    fun theWebShopSignOnOpensTheAppsSignOnPage() {
        // First answer: a successful login whose JSESSIONID, s1, must end the sign-on path.
        server.enqueue(MockResponse().setBody("""{"LoginSuccess":true,"JSESSIONID":"s1"}"""))
        // Second answer: only the sign-on request's path is checked, so its 500 status plays no
        // part in the assertion.
        server.enqueue(MockResponse().setResponseCode(500))
        val url = server.url("/").toString()
        // Both the base and the web-shop API addresses point at the mock server, so both requests
        // arrive there.
        ConstantsProvider.setCustomConstantsUrls(CustomUrlsConstants.CustomUrls().apply { baseUrl = url; eshopApiUrl = url })
        ConstantsProvider.setType(ConstantsProvider.ConstantsType.CUSTOM, null)
        TranslatorProvider.appContext = RuntimeEnvironment.getApplication()

        val activity = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("extra_market", "cz")).setup().get()
        activity.findViewById<EditText>(R.id.et_user).setText("1234")
        activity.findViewById<EditText>(R.id.et_password).setText("secret")
        activity.findViewById<View>(R.id.b_login).performClick()

        // the login's answer comes on the main thread, which then asks for the sign-on page
        server.takeRequest(10, TimeUnit.SECONDS)
        // Up to 200 rounds of about 20 ms each, roughly 4 seconds, advancing the main looper until
        // a second request is counted; after that the remaining rounds do nothing.
        repeat(200) {
            if (server.requestCount < 2) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(20)
            }
        }
        // takeRequest returns null if nothing arrives within a second, and the comparison then
        // fails on a null path.
        val signOn = server.takeRequest(1, TimeUnit.SECONDS)
        // For example, if getEshopApiSso() returned sso/, the expected path would be /sso/s1.
        assertEquals("/" + ConstantsProvider.getInstance().getEshopApiSso() + "s1", signOn?.path)
    }
}
