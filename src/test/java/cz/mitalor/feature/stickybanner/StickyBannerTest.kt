/*
 * Opens the landing navigation graph in the anonymous area twice: once in the market the area
 * starts with, and once after selecting the se market. It checks that the sticky banner's
 * visibility follows the market and that the banner's action starts a store listing. The area is
 * started before the main and landing feature modules are loaded. Each opening idles 2000 steps
 * before its view is read.
 */
package cz.mitalor.feature.stickybanner

import android.content.Intent
import android.view.View
import android.widget.TextView
import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.usecase.SelectMarketUseCase
import cz.mitalor.feature.aa.StandInAnonymousArea
import cz.mitalor.feature.aa.landing.LandingFeatureModule
import cz.mitalor.feature.aa.main.MainFeatureModule
import cz.mitalor.feature.product.launch.domain.repository.ProductLaunchSeenRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sticky "other app" banner of the landing tab in a market that switches it on (se) and one that does not (cz). */
@RunWith(RobolectricTestRunner::class)
class StickyBannerTest {
    private val area = StandInAnonymousArea()

    @Before
    fun setUp() {
        area.start()
        MainFeatureModule.load()
        LandingFeatureModule.load()
    }

    @After
    fun tearDown() = area.stop()

    private fun openLanding() = area.open(R.xml.navgraph_aa_landing).also { area.idle(2000) }

    @Test
    fun bannerFollowsTheMarketAndItsActionOpensTheStoreListing() {
        // In the market the area starts with, the banner stays GONE.
        assertEquals(View.GONE, openLanding().requireView().findViewById<View>(R.id.rl_stickybanner).visibility)

        area.koin.get<SelectMarketUseCase>().select(Market(languageCode = "sv", marketId = "se", locale = "sv-SE")).blockingAwait()
        // The market selection is awaited and the product launch is marked as seen before the
        // second opening, so the landing opens with both already in place.
        area.koin.get<ProductLaunchSeenRepository>().seen = true
        val host = openLanding()
        val banner = host.requireView().findViewById<View>(R.id.rl_stickybanner)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals("Ny app", banner.findViewById<TextView>(R.id.tv_title).text.toString())

        // The action starts a VIEW intent to the store host; area.idle lets the click's work run
        // before the started intent is read.
        banner.findViewById<View>(R.id.bv_action).performClick()
        area.idle()
        val intent = shadowOf(host.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("play.google.com", intent.data!!.host)
    }
}
