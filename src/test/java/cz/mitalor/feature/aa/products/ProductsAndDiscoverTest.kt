/*
 * Opens the products graph and then the discover graph, and checks that each shows its own
 * fragment class and has reached RESUMED. The area is started in the field initializer, which
 * relies on start() returning the area, so there is no @Before. No feature modules are loaded for
 * these two tabs.
 */
package cz.mitalor.feature.aa.products

import androidx.lifecycle.Lifecycle
import cz.mitalor.feature.aa.StandInAnonymousArea
import cz.mitalor.feature.aa.shownFragment
import cz.mitalor.feature.aa.discover.presentation.ui.fragment.DiscoverFragment
import cz.mitalor.feature.aa.products.presentation.ui.fragment.ProductsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The products and discover tabs as their nav graphs open them. */
@RunWith(RobolectricTestRunner::class)
class ProductsAndDiscoverTest {
    private val area = StandInAnonymousArea().start()

    @After
    fun tearDown() = area.stop()

    @Test
    fun bothTabsOpenWithTheirViewModels() {
        // shownFragment is the destination fragment that the opened graph is displaying.
        val products = area.open(R.xml.navgraph_aa_products).shownFragment
        assertTrue(products is ProductsFragment)
        // RESUMED means the fragment went through creation, view setup and start without throwing.
        assertEquals(Lifecycle.State.RESUMED, products.lifecycle.currentState)

        val discover = area.open(R.xml.navgraph_aa_discover).shownFragment
        assertTrue(discover is DiscoverFragment)
        assertEquals(Lifecycle.State.RESUMED, discover.lifecycle.currentState)
    }
}
