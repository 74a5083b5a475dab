/*
 * Logs in through the real login screen of the cz market and follows what comes after login for
 * this customer. The joining fee fragment appears inside the navigation host, its pay button opens
 * the market's online site in a view intent, and the fee fragment then goes away. The fee fragment
 * is searched for by type among the host's child fragments rather than read as the primary
 * fragment. until drives the main looper throughout.
 */
package cz.mitalor.feature.joiningfee

import android.content.Intent
import android.view.View
import android.widget.EditText
import cz.mitalor.app.domain.repository.OnlineUrlRepository
import cz.mitalor.feature.initial.StandInStart
import cz.mitalor.feature.initial.navHost
import cz.mitalor.feature.initial.screens.presentation.ui.fragment.LoginFragment
import cz.mitalor.feature.joiningfee.presentation.ui.fragment.JoiningfeeFragment
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The joining fee that follows the login of a customer whose pages are blocked until paid. */
@RunWith(RobolectricTestRunner::class)
class JoiningfeeFragmentTest {
    private val start = StandInStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun aBlockedCustomerGetsTheFeeSheetAndPaysInTheBrowser() {
        start.select("cz", "cs-CZ")
        val host = start.initialHost()
        // The initial screens' ids are written with their full package, because the plain R used
        // below, in this package with no import, is the joining fee module's own.
        val login = cz.mitalor.feature.initial.screens.R.id.loginFragment
        host.navHost.navController.navigate(login)
        start.until { host.navHost.childFragmentManager.primaryNavigationFragment is LoginFragment }
        val screen = host.navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
        val field = { id: Int -> screen.findViewById<View>(id).findViewById<EditText>(cz.mitalor.feature.initial.screens.R.id.edit_text) }
        field(cz.mitalor.feature.initial.screens.R.id.username_input).setText("petr.dvorak")
        field(cz.mitalor.feature.initial.screens.R.id.password_input).setText("Heslo456")
        screen.findViewById<View>(cz.mitalor.feature.initial.screens.R.id.btn_login).performClick()

        // This is a lambda, so each call searches the fragments again; it returns null once the
        // fee fragment is removed.
        val fee = { host.navHost.childFragmentManager.fragments.filterIsInstance<JoiningfeeFragment>().firstOrNull() }
        // The wait is for the pay button to be shown, not only for the fragment to exist, so the
        // click below lands on a laid-out view.
        assertTrue(start.until { fee()?.view?.findViewById<View>(R.id.btn_joiningfee_pay)?.isShown == true })

        fee()!!.requireView().findViewById<View>(R.id.btn_joiningfee_pay).performClick()
        // nextStarted removes the intent it returns, which is why the last check expects no
        // further activity.
        val opened: Intent = start.nextStarted(host)!!
        assertEquals(Intent.ACTION_VIEW, opened.action)
        val site = start.koin.get<OnlineUrlRepository>().getOnlineBaseUri().timeout(5, TimeUnit.SECONDS).blockingFirst()
        // The expected address is the online base URI with a myPages path segment appended; a base
        // whose path ends in "/cz" gives "/cz/myPages".
        assertEquals(site.buildUpon().appendPath("myPages").build(), opened.data)
        assertTrue(start.until { fee() == null })
        // Paying starts one activity and no more.
        assertTrue(shadowOf(host).nextStartedActivity == null)
    }
}
