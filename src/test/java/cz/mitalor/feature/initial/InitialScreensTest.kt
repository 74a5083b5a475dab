/*
 * Walks the first screens of InitialHostActivity. The market list comes first, then the mode
 * choice for a market with an anonymous area, or otherwise the onboarding and the login. The
 * helpers read the currently shown fragment, find the RecyclerView rows by their country text and
 * click one, then wait until the market list is gone. start provides the host activities, Koin and
 * the server, and must be stopped after each test. The onboarding's seen flag lives in
 * OnboardingSeenRepository, so it carries over to a second host opened in the same test.
 */
package cz.mitalor.feature.initial

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.app.presentation.ui.HostActivity
import cz.mitalor.feature.initial.onboarding.domain.repository.OnboardingSeenRepository
import cz.mitalor.feature.initial.onboarding.presentation.ui.fragment.MainOnboardingFragment
import cz.mitalor.feature.initial.screens.R
import cz.mitalor.feature.initial.screens.presentation.ui.InitialHostActivity
import cz.mitalor.feature.initial.screens.presentation.ui.fragment.ChooseModeFragment
import cz.mitalor.feature.initial.screens.presentation.ui.fragment.DialogFragmentNewAppPopUp
import cz.mitalor.feature.initial.screens.presentation.ui.fragment.LoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The market list, the mode choice and the onboarding, as InitialHostActivity hosts them. */
@RunWith(RobolectricTestRunner::class)
class InitialScreensTest {
    private val start = StandInStart()

    @After
    fun tearDown() = start.stop()

    private fun InitialHostActivity.rows(): List<View> {
        val list = shown.requireView().findViewById<RecyclerView>(R.id.rv_market_selection)
        // Rows bind asynchronously, so the wait avoids reading an empty list; only the laid-out
        // children are returned, not every adapter item.
        start.until { list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.country() = findViewById<TextView>(R.id.item_country_row_text).text.toString()

    private fun InitialHostActivity.choose(country: String) {
        rows().first { it.country() == country }.performClick()
        // Returns once the shown fragment is no longer the market list, whichever screen came
        // next.
        start.until { shown !is cz.mitalor.feature.initial.screens.presentation.ui.fragment.MarketSelectionFragment }
    }

    @Test
    fun theMarketsAreListedInTheAppsOrderAndAMarketWithTheAnonymousAreaOffersTheModes() {
        val host = start.initialHost()

        // The back-end's enabled markets, in the order of the app's list; Hungary is switched off.
        assertEquals(listOf("Česká republika", "Czech Republic", "Polska", "Sverige"), host.rows().map { it.country() })

        host.choose("Sverige")
        assertTrue(host.shown is ChooseModeFragment)
        // Sweden shows the sticky banner, so the new-app pop-up comes up over the choice.
        assertTrue(start.until { host.shown.parentFragmentManager.fragments.any { it is DialogFragmentNewAppPopUp } })

        host.shown.requireView().findViewById<View>(R.id.btn_choose_mode_guest).performClick()
        // Choosing guest mode starts the anonymous-area HostActivity.
        assertEquals(HostActivity::class.java.name, start.nextStarted(host)?.component?.className)
    }

    @Test
    fun aMarketWithoutTheAnonymousAreaShowsTheOnboardingOnceAndThenTheLogin() {
        val host = start.initialHost()
        host.choose("Česká republika")
        assertTrue(host.shown is MainOnboardingFragment)

        host.shown.requireView().findViewById<View>(cz.mitalor.feature.is_onboarding.R.id.ll_onboarding_go_to_login).performClick()
        assertTrue(start.until { host.shown is LoginFragment })
        // Leaving the onboarding for the login sets the seen flag.
        assertTrue(start.koin.get<OnboardingSeenRepository>().seen)

        val again = start.initialHost()
        again.choose("Česká republika")
        // With the flag set, the second host goes straight to the login.
        assertTrue(again.shown is LoginFragment)
    }

    @Test
    fun whenTheMarketClosesItsLoginOnlyTheAnonymousAreaIsOffered() {
        val host = start.initialHost()
        host.choose("Polska")

        val choice = host.shown.requireView()
        // The mode wrapper only becomes hidden after the choice screen has loaded, hence the wait,
        // while the banner stays visible.
        assertTrue(start.until { choice.findViewById<View>(R.id.ll_choose_mode_wrapper).visibility == View.GONE })
        assertEquals(View.VISIBLE, choice.findViewById<View>(R.id.banner_layout).visibility)
    }
}
