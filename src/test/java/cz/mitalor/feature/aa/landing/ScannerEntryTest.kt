/*
 * Checks that the landing graph shows the scanner icon and that tapping it opens the scanner with
 * the market and locale as arguments. area.koin is used only after area.start(). The camera
 * permission, the main and landing modules and the product-launch flag are all set before any
 * graph is opened.
 */
package cz.mitalor.feature.aa.landing

import android.Manifest
import android.view.View
import cz.mitalor.feature.aa.StandInAnonymousArea
import cz.mitalor.feature.aa.main.MainFeatureModule
import cz.mitalor.feature.product.launch.domain.repository.ProductLaunchSeenRepository
import cz.mitalor.feature.scanner.legacy.ScannerFragmentArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The scanner's entry in the landing's search bar, shown by the market's landing contents (market cz scans). */
@RunWith(RobolectricTestRunner::class)
class ScannerEntryTest {
    private val area = StandInAnonymousArea()

    @Before
    fun setUp() {
        area.start()
        // The camera permission is granted on the Robolectric application before any screen asks
        // for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        MainFeatureModule.load()
        LandingFeatureModule.load()
        area.koin.get<ProductLaunchSeenRepository>().seen = true
    }

    @After
    fun tearDown() = area.stop()

    @Test
    fun scannerIconOfAScanningMarketOpensTheScannerForThatMarket() {
        val host = area.open(R.xml.navgraph_aa_landing)
        // The longer idle lets the landing's contents arrive before the icon is looked up and its
        // visibility is checked.
        area.idle(2000)
        val icon = host.requireView().findViewById<View>(R.id.iv_scanner_icon)
        assertEquals(View.VISIBLE, icon.visibility)

        icon.performClick()
        area.idle()
        // currentDestination is non-null once the graph is open; a missing destination fails here
        // with a NullPointerException.
        assertEquals(R.id.scannerFragment, host.navController.currentDestination!!.id)
        val args = ScannerFragmentArgs.fromBundle(host.navController.currentBackStackEntry!!.arguments!!)
        // Market and locale are compared as one pair, so a failure shows both values, e.g. (cz,
        // cs-CZ).
        assertEquals("cz" to "cs-CZ", args.marketId to args.locale)
    }
}
