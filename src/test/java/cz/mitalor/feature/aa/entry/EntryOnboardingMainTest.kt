/*
 * Opens the global nav graph and checks where the anonymous start lands. With the onboarding flag
 * unset, it shows the onboarding pager with four pages, and skip moves to the main shell, sets the
 * flag and leaves nothing to pop back to. With the flag set, the start goes straight to the main
 * shell with the landing tab selected. The basket count handler from Koin is then fed values to
 * check the bottom navigation's badge.
 */
package cz.mitalor.feature.aa.entry

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import cz.mitalor.app.R
import cz.mitalor.app.ui.view.BeautyBottomNavigationView
import cz.mitalor.feature.aa.StandInAnonymousArea
import cz.mitalor.feature.aa.onboarding.domain.repository.AAOnboardingSeenFlagRepository
import cz.mitalor.feature.common.webview.domain.repository.ShoppingBagCounterHandlerRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The anonymous area's start as global_nav_graph opens it: entry, onboarding, then the main shell. */
@RunWith(RobolectricTestRunner::class)
class EntryOnboardingMainTest {
    private val area = StandInAnonymousArea()

    @Before
    fun setUp() {
        area.start()
    }

    @After
    fun tearDown() = area.stop()

    /**
     * A getter, so each use reads the repository from the current Koin graph.
     */
    private val seenFlag get() = area.koin.get<AAOnboardingSeenFlagRepository>()

    /**
     * Throws a NullPointerException when the controller has no current destination.
     */
    private fun NavHostFragment.destination() = navController.currentDestination!!.id

    @Test
    fun firstStartShowsTheFourOnboardingPagesAndSkipOpensMainForGood() {
        val host = area.open(R.xml.global_nav_graph)
        assertEquals(R.id.onboardingFragment, host.destination())
        val pager = host.requireView().findViewById<ViewPager>(R.id.vp_onboarding_pager)
        assertEquals(4, pager.adapter!!.count)

        host.requireView().findViewById<TextView>(R.id.b_onboarding_skip).performClick()
        area.idle()
        assertEquals(R.id.mainFragment, host.destination())
        // The flag is stored, so a later start skips onboarding.
        assertTrue(seenFlag.seen)
        // The entry and onboarding screens are gone from the back stack.
        assertFalse(host.navController.popBackStack())
    }

    @Test
    fun seenFlagOpensTheMainShellWithTheLandingTabAndTheBasketBadge() {
        // Set before open, so the start screen reads it when choosing where to go.
        seenFlag.seen = true
        val host = area.open(R.xml.global_nav_graph)
        assertEquals(R.id.mainFragment, host.destination())
        val bottomNavigation = host.requireView().findViewById<BeautyBottomNavigationView>(R.id.bottomNavigationView)
        assertEquals(R.id.navgraph_aa_landing, bottomNavigation.selectedItemId)

        // The basket page reports its count through the JavaScript bridge; only a plain number counts.
        val handler = area.koin.get<ShoppingBagCounterHandlerRepository>().handler!!
        // A value that is not a plain number leaves no badge view in the bottom navigation.
        handler.onShoppingBagCountChanged("3 items")
        area.idle()
        assertNull(bottomNavigation.findViewById<TextView>(R.id.tv_badge))
        // A plain number makes the badge appear with exactly that text.
        handler.onShoppingBagCountChanged("3")
        area.idle()
        assertEquals("3", bottomNavigation.findViewById<TextView>(R.id.tv_badge).text.toString())
    }
}
