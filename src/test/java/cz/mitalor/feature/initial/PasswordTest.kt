/*
 * Drives the password screens of InitialHostActivity under Robolectric, using StandInStart for the
 * market, the Koin graph and the server. Each test first calls host(), which selects a market and
 * locale, starts the activity, navigates to a destination and waits until that destination's
 * fragment is the resumed primary fragment; views are read only after that. Text goes into the
 * EditText nested inside each input view. Dialogs are awaited with shownDialog(), because they
 * show only after server replies are posted back to the main looper. Expected texts come from
 * LegacyStringRepository, and sent mail and stored passwords are checked in the server's outbox
 * and data.
 */
package cz.mitalor.feature.initial

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.FragmentNavigator
import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.feature.initial.screens.R
import cz.mitalor.feature.initial.screens.presentation.ui.InitialHostActivity
import cz.mitalor.feature.initial.screens.presentation.ui.fragment.ForgottenPasswordFragment
import cz.mitalor.feature.initial.screens.presentation.ui.fragment.LoginFragment
import cz.mitalor.feature.initial.screens.presentation.ui.fragment.SetPasswordFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The forgotten password and the new password, from the login screen on. */
@RunWith(RobolectricTestRunner::class)
class PasswordTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own StandInStart, whose
     * server starts on construction; tearDown stops Koin and the server so no state carries over
     * to the next test.
     */
    private val start = StandInStart()
    /**
     * This is a getter rather than a stored value, so the repository is looked up in whatever Koin
     * graph is running when it is read, after host() has selected the market.
     */
    private val strings get() = start.koin.get<LegacyStringRepository>()

    @After
    fun tearDown() = start.stop()

    /**
     * The result of until is ignored, so the host is returned even if the fragment never resumes,
     * and later calls on shown then fail instead. The cast to FragmentNavigator.Destination throws
     * if the destination is not a fragment destination.
     */
    private fun host(marketId: String, locale: String, destination: Int, args: android.os.Bundle? = null): InitialHostActivity {
        start.select(marketId, locale)
        return start.initialHost().also { host ->
            host.navHost.navController.navigate(destination, args)
            // The class name is read after navigate, so it names the fragment the controller moved
            // to rather than the one shown before.
            val target = (host.navHost.navController.currentDestination as FragmentNavigator.Destination).className
            start.until { host.shown.javaClass.name == target && host.shown.isResumed }
        }
    }

    /**
     * Input views wrap an EditText with the id edit_text. The wrapper is found by [input] first,
     * because edit_text alone would match the first such field on the screen.
     */
    private fun View.type(input: Int, text: String) = findViewById<View>(input).findViewById<EditText>(R.id.edit_text).setText(text)

    private fun shownDialog(): AlertDialog? {
        var dialog: AlertDialog? = null
        // The latest dialog Robolectric recorded counts only while it is showing, so a dialog
        // dismissed in an earlier step is not returned again; the method returns null when until
        // gives up.
        start.until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.also { dialog = it } != null }
        return dialog
    }

    /**
     * Reads the standard message view of the AlertDialog; the !! fails the test if the dialog has
     * no message view.
     */
    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun theForgottenPasswordOfASalesSiteAccountIsSentAndTheScreenGoesBack() {
        val host = host("cz", "cs-CZ", R.id.loginFragment)
        host.shown.requireView().type(R.id.username_input, "anna.novakova")
        // The username is typed before the forgotten-password link is clicked, and the send below
        // is clicked without typing it again, so the outbox check proves that the name carried
        // over to the next screen.
        host.shown.requireView().findViewById<View>(R.id.ll_forgot_password).performClick()
        assertTrue(start.until { host.shown is ForgottenPasswordFragment })

        host.shown.requireView().findViewById<View>(R.id.btn_forgot_password_send).performClick()
        val sent = shownDialog()!!
        assertEquals(strings.getStringById(R.string.txt_alert_forgot_checkinbox), sent.message())
        // single() also checks that exactly one message went out.
        assertEquals("anna.novakova", start.server.outbox.single().first)

        // For this cz market, dismissing the confirmation leads back to login; the se test below
        // instead goes on to the new password.
        sent.dismiss()
        assertTrue(start.until { host.shown is LoginFragment })
    }

    @Test
    fun aNewPasswordMustBeFilledLongEnoughAndConfirmed() {
        // Opens SetPasswordFragment directly, with the username and isChangingOneTimePassword
        // passed as navigation arguments instead of coming from a previous screen.
        val host = host("se", "sv-SE", R.id.setPasswordFragment,
            bundleOf("username" to "eva.svensson@example.se", "isChangingOneTimePassword" to false))
        assertTrue(host.shown is SetPasswordFragment)
        val screen = host.shown.requireView()
        val send = screen.findViewById<View>(R.id.btn_set_new_password)

        // With every field empty, the send shows error_alert_password.
        send.performClick()
        shownDialog()!!.also { assertEquals(strings.getStringById(R.string.error_alert_password), it.message()) }.dismiss()

        screen.type(R.id.view_set_password_input_temporary, "tmp1")
        screen.type(R.id.view_set_password_input_new, "ab")
        screen.type(R.id.confirm_password_input, "ab")
        // With a temporary password filled in but a two-character new password, the error changes
        // to error_alert_password2.
        send.performClick()
        shownDialog()!!.also { assertEquals(strings.getStringById(R.string.error_alert_password2), it.message()) }.dismiss()

        // Passwords that differ only mark the confirmation; nothing is sent.
        screen.type(R.id.view_set_password_input_new, "Losen999")
        screen.type(R.id.confirm_password_input, "Losen998")
        // The mismatch mark is set as the error_image drawable some time after typing, hence the
        // wait before the assert.
        start.until { screen.findViewById<ImageView>(R.id.error_image).drawable != null }
        assertNotNull(screen.findViewById<ImageView>(R.id.error_image).drawable)
        send.performClick()
        // There is no dialog to wait for here, so settle gives pending work a fixed time; the
        // check then passes when there is no dialog at all or when the last one is not showing.
        start.settle()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
    }

    @Test
    fun anOnlineShopAccountExchangesItsTemporaryPasswordForANewOne() {
        val host = host("se", "sv-SE", R.id.forgottenPasswordFragment, bundleOf("username" to "eva.svensson@example.se"))
        host.shown.requireView().findViewById<View>(R.id.btn_forgot_password_send).performClick()
        shownDialog()!!.dismiss()
        // The temporary password is taken as the last space-separated word of the mail the server
        // sent to this user; for example, a body ending in "heslo abc123" gives abc123.
        val temporary = start.server.outbox.first { it.first == "eva.svensson@example.se" }.second.substringAfterLast(' ')

        // Closing the dialog of an online-shop market goes on to the new password.
        assertTrue(start.until { host.shown is SetPasswordFragment })
        val screen = host.shown.requireView()
        screen.type(R.id.view_set_password_input_temporary, temporary)
        screen.type(R.id.view_set_password_input_new, "Losen999")
        screen.type(R.id.confirm_password_input, "Losen999")
        screen.findViewById<View>(R.id.btn_set_new_password).performClick()

        shownDialog()!!.also { assertEquals(strings.getStringById(R.string.txt_alert_ecommerce_reset_success), it.message()) }.dismiss()
        assertTrue(start.until { host.shown is LoginFragment })
        // Reading the customer's stored password on the server shows that the change reached the
        // server, not only the screen.
        assertEquals("Losen999", start.server.data.customers.first { it.username == "eva.svensson@example.se" }.password)
    }
}
