/*
 * Signs in as a brand partner, opens the my page and checks the charts of the embedded
 * ChartsFragment against counts derived from the server's team data, then taps through to the
 * business app. SignedInStart owns the running app and server, so tearDown must stop it after each
 * test. Every check on the screen goes through start.until, since the charts fill in
 * asynchronously.
 */
package cz.mitalor.feature.charts

import cz.mitalor.feature.browser.SignedInStart
import cz.mitalor.feature.browser.domain.model.NativeScreens
import cz.mitalor.feature.charts.presentation.ui.fragment.ChartsFragment
import cz.mitalor.feature.charts.presentation.ui.fragment.TransitionToBusinessAppDialogFragment
import cz.mitalor.feature.mypage.presentation.ui.fragment.BrandPartnerMyPageFragment
import cz.mitalor.stubserver.TEAMS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The brand partner's KPI charts in her my page, and the way on to the business app. */
@RunWith(RobolectricTestRunner::class)
class ChartsFragmentTest {
    private val start = SignedInStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theTeamsActivityAndConversionAreChartedAndTheBusinessAppIsOffered() {
        start.signIn("cz", "cs-CZ", "anna.novakova", "Heslo123")
        val page = start.open<BrandPartnerMyPageFragment>(NativeScreens.Mypage.url)
        val charts = page.childFragmentManager.fragments.filterIsInstance<ChartsFragment>().single().requireView()

        // The mature market's charts: the group's actives against inactives, recruits against starters.
        val group = TEAMS.getValue(5001).group
        // A lastOrder of 0 counts as active and 1 to 3 as inactive; members outside both ranges
        // fall into neither count.
        val actives = group.count { it.lastOrder == 0 }
        val inactives = group.count { it.lastOrder in 1..3 }
        val recruits = group.count { it.joined == 0 && it.firstOrder == 0 }
        val starters = group.count { it.joined > 0 && it.firstOrder == 0 }
        val activity = start.context.getString(R.string.lbl_chart_title_activity)
        // The title appends an integer percentage: 3 recruits and 1 starter give 100 * 3 / 4 =
        // 75%. With no recruits and no starters this would divide by zero, so the team must hold
        // at least one of either.
        val conversion = start.context.getString(R.string.lbl_chart_title_conversion) + " ${100 * recruits / (recruits + starters)}%"
        assertTrue(start.until { start.texts(charts).containsAll(listOf(activity, "$actives", "$inactives", conversion, "$recruits", "$starters")) })

        // The business app isn't installed: after the transition its store page opens.
        start.tap(charts, start.context.getString(R.string.lbl_charts_open_business_app))
        // The transition dialog must be gone and an activity started before the intent is read;
        // peekNextStartedActivity leaves that intent queued for the next assertion.
        assertTrue(start.until { page.childFragmentManager.fragments.none { it is TransitionToBusinessAppDialogFragment } &&
            shadowOf(start.context as android.app.Application).peekNextStartedActivity() != null })
        // nextStartedActivity takes the queued intent, whose data is the business app's store
        // page.
        assertEquals("market://details?id=com.norbsoft.tallavia.businessapp",
            shadowOf(start.context as android.app.Application).nextStartedActivity.dataString)
    }
}
