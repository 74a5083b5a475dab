/*
 * Opens the landing tab's navigation graph in StandInAnonymousArea, with the main and landing
 * modules loaded and the product launch marked as seen. It checks that the NovAge section is
 * visible, and that clicking it navigates to the web view destination with the market's NovAge
 * address as the uri argument.
 */
package cz.mitalor.feature.novage

import android.view.View
import android.view.ViewGroup
import cz.mitalor.feature.aa.StandInAnonymousArea
import cz.mitalor.feature.aa.landing.LandingFeatureModule
import cz.mitalor.feature.aa.main.MainFeatureModule
import cz.mitalor.feature.product.launch.domain.repository.ProductLaunchSeenRepository
import cz.mitalor.feature.aa.landing.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The NovAge banner of the landing tab, shown and linked by the market's NovAge setting. */
@RunWith(RobolectricTestRunner::class)
class NovAgeBannerTest {
    private val area = StandInAnonymousArea()

    @Before
    fun setUp() {
        area.start()
        MainFeatureModule.load()
        LandingFeatureModule.load()
        // Set before the tab opens, so it starts with the product launch already seen.
        area.koin.get<ProductLaunchSeenRepository>().seen = true
    }

    @After
    fun tearDown() = area.stop()

    /**
     * Depth-first search, starting at this view, for the first view with a click listener; it
     * returns null if no view in the subtree has one.
     */
    private fun View.clickable(): View? = if (hasOnClickListeners()) this else
        (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).clickable() } }

    @Test
    fun bannerIsShownAndOpensTheMarketsNovAgePageInTheWebView() {
        val host = area.open(R.xml.navgraph_aa_landing)
        // area.idle(2000) runs before visibility is read, because the section's visibility follows
        // data that loads after the tab opens.
        area.idle(2000)
        val section = host.requireView().findViewById<ViewGroup>(R.id.ll_novage)
        assertEquals(View.VISIBLE, section.visibility)

        section.clickable()!!.performClick()
        area.idle()
        assertEquals(R.id.aaWebViewFragment, host.navController.currentDestination!!.id)
        // The uri argument is compared as a string with the server's address for the cz
        // novage-plus page.
        assertEquals(area.server.url("cz/novage-plus"), host.navController.currentBackStackEntry!!.arguments!!.get("uri").toString())
    }
}
