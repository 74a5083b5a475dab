/*
 * Exercises the login screen of InitialHostActivity against the server. It covers a sales-site
 * sign-in, the localised labels, the dialogs for empty, wrong and closed-market sign-ins, and the
 * error-to-message mapping. loginScreen selects a market, opens a host and navigates it to the
 * login, and signIn fills both inputs and clicks the button. dialogMessage waits for a showing
 * alert and dismisses it, so the next check sees a new dialog. The last test drives LoginWebClient
 * and the anti-replay check directly, without a host.
 */
package cz.mitalor.feature.initial

import android.accounts.AccountManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.feature.auth.domain.repository.AccountRepository
import cz.mitalor.feature.initial.screens.R
import cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce.AntiReplayCheckUseCaseImpl
import cz.mitalor.feature.initial.screens.presentation.ext.mapToMessage
import cz.mitalor.feature.initial.screens.presentation.ui.InitialHostActivity
import cz.mitalor.feature.initial.screens.presentation.ui.LoginWebClient
import cz.mitalor.feature.initial.screens.presentation.ui.fragment.LoginFragment
import cz.mitalor.oriflamebackend.api.error.ServerError
import cz.mitalor.oriflamebackend.model.account.exception.UserNotActivatedException
import cz.mitalor.oriflamebackend.model.account.exception.UserNotFoundException
import cz.mitalor.oriflamebackend.model.account.exception.UserTerminatedException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.IOException
import java.util.Base64

/** Signing in from the login screen, and the messages of its failures. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val start = StandInStart()
    /**
     * A getter, so it resolves from whichever Koin graph start currently runs.
     */
    private val strings get() = start.koin.get<LegacyStringRepository>()

    @After
    fun tearDown() = start.stop()

    private fun loginScreen(marketId: String, locale: String): InitialHostActivity {
        start.select(marketId, locale)
        return start.initialHost().also { host ->
            host.navHost.navController.navigate(R.id.loginFragment)
            start.until { host.shown is LoginFragment }
        }
    }

    private fun InitialHostActivity.signIn(username: String, password: String) {
        val screen = shown.requireView()
        // Each input is a compound view, so its EditText is found inside it by the shared
        // edit_text id.
        screen.findViewById<View>(R.id.username_input).findViewById<EditText>(R.id.edit_text).setText(username)
        screen.findViewById<View>(R.id.password_input).findViewById<EditText>(R.id.edit_text).setText(password)
        screen.findViewById<View>(R.id.btn_login).performClick()
    }

    private fun dialogMessage(): String? {
        var message: String? = null
        // Waits for a showing AlertDialog with message text; message stays null if none shows
        // before until gives up.
        start.until {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
                ?.findViewById<TextView>(android.R.id.message)?.text?.toString()?.also { message = it } != null
        }
        // Dismissing the dialog lets a later dialogMessage tell a new dialog from this one by
        // isShowing.
        ShadowDialog.getLatestDialog()?.dismiss()
        return message
    }

    @Test
    fun aSalesSiteSignInKeepsTheAccountWithItsSessionAndOpensTheSignedInArea() {
        val host = loginScreen("cz", "cs-CZ")
        host.signIn("anna.novakova", "Heslo123")

        // A successful sign-in starts the browser host.
        assertTrue(start.nextStarted(host)?.component?.className!!.endsWith("BrowserHostActivity"))
        val accounts = start.koin.get<AccountRepository>()
        assertEquals("1000123", accounts.getOrisalesUserName())
        assertEquals("Heslo123", accounts.getOrisalesPassword())
        // The stored session carries the server's JSESSIONID cookie.
        assertTrue(accounts.getOrisalesSession()!!.contains("JSESSIONID="))
    }

    @Test
    fun theLoginScreensButtonAndLinkShowTheMarketsLabels() {
        val screen = loginScreen("cz", "cs-CZ").shown.requireView()
        assertEquals("Přihlásit", screen.findViewById<TextView>(R.id.btn_login).text.toString())
        assertEquals("Zapomenuté heslo?", (screen.findViewById<ViewGroup>(R.id.ll_forgot_password).getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun emptyFieldsWrongPasswordsAndAClosedMarketEachShowTheirMessage() {
        val host = loginScreen("cz", "cs-CZ")
        // Empty fields and a wrong password share this message, read from the legacy strings.
        val credentials = strings.getStringById(R.string.error_alert_login_credentials)

        host.signIn("", "")
        assertEquals(credentials, dialogMessage())

        Thread.sleep(500) // the login button drops a tap within 450 ms of the last one
        host.signIn("anna.novakova", "wrong")
        assertEquals(credentials, dialogMessage())
        // A failed sign-in leaves no account in the AccountManager.
        assertEquals(0, AccountManager.get(RuntimeEnvironment.getApplication()).accounts.size)

        val closed = loginScreen("pl", "pl-PL")
        closed.signIn("jan.kowalski", "Haslo321")
        // The closed market shows its own Polish message instead of the credentials one.
        assertEquals("Logowanie jest chwilowo wyłączone", dialogMessage())
    }

    @Test
    fun accountStatesAndTransportErrorsMapToTheirMessages() {
        // Three account exceptions, a server error, a transport error and any other exception each
        // map to one message; UserNotFoundException reuses the text for a failed password reset.
        val expected = mapOf(
            UserNotActivatedException() to R.string.error_login_unable_to_connect_user_not_activated,
            UserTerminatedException() to R.string.error_login_unable_to_connect_user_terminated,
            UserNotFoundException() to R.string.txt_alert_ecommerce_forgot_failed,
            ServerError() to R.string.error_alert_login_server,
            IOException() to R.string.error_alert_login_connection,
            IllegalStateException() to R.string.error_alert_unknown
        )
        expected.forEach { (error, message) -> assertEquals(strings.getStringById(message), error.mapToMessage(strings)) }
    }

    @Test
    fun theHiddenLoginCatchesTheLocalRedirectAndChecksTheNonce() {
        // urlWithCodeSource holds the captured redirect URL and starts empty.
        val client = LoginWebClient()
        val webView = WebView(RuntimeEnvironment.getApplication())
        client.onPageFinished(webView, "https://identity.example/connect/authorize?x=1")
        // A page on the identity host is not taken as the redirect.
        assertFalse(client.urlWithCodeSource.hasValue())
        client.onPageFinished(webView, "http://localhost:57953/#code=abc")
        // The local redirect with its code fragment is captured as it stands.
        assertEquals("http://localhost:57953/#code=abc", client.urlWithCodeSource.value)

        // Builds a token of three dot-separated parts whose middle part is URL-safe Base64 JSON
        // carrying the nonce; the other two parts are fixed.
        fun idToken(nonce: String) = "e30." + Base64.getUrlEncoder().withoutPadding()
            .encodeToString("""{"nonce":"$nonce"}""".toByteArray()) + ".c2ln"
        // Matching nonces complete, and a different one fails with ServerError.
        AntiReplayCheckUseCaseImpl().check("n-1", idToken("n-1")).test().assertComplete()
        AntiReplayCheckUseCaseImpl().check("n-1", idToken("n-2")).test().assertError(ServerError::class.java)
    }
}
