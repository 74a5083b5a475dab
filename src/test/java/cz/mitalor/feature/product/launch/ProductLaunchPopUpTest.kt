/*
 * Robolectric test of the product-launch pop-up. Unlike the other landing tests, setUp leaves the
 * seen flag unset, so opening the landing graph goes straight to the pop-up and sets the flag. The
 * pop-up's Discover button navigates to the product detail, passing the launched concept's code as
 * the productCode argument. A second landing opened afterwards stays on the landing fragment.
 */
package cz.mitalor.feature.product.launch

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cz.mitalor.feature.aa.StandInAnonymousArea
import cz.mitalor.feature.aa.landing.LandingFeatureModule
import cz.mitalor.feature.aa.main.MainFeatureModule
import cz.mitalor.feature.product.launch.domain.repository.ProductLaunchSeenRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The product-launch pop-up that the landing tab opens once for the market's launch. */
@RunWith(RobolectricTestRunner::class)
class ProductLaunchPopUpTest {
    private val area = StandInAnonymousArea()

    @Before
    fun setUp() {
        area.start()
        MainFeatureModule.load()
        LandingFeatureModule.load()
    }

    @After
    fun tearDown() = area.stop()

    /**
     * Searches the view tree depth first for a TextView whose text equals [text] exactly; gives
     * null when none matches.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    @Test
    fun launchIsShownOnceAndItsButtonOpensTheLaunchedConcept() {
        val landing = R.xml.navgraph_aa_landing
        val host = area.open(landing)
        area.idle(2000)
        assertEquals(R.id.productLaunchPopUpFragment, host.navController.currentDestination!!.id)
        // The flag is already set while the pop-up is showing, so the launch counts as seen once
        // shown, not once its button is pressed.
        assertTrue(area.koin.get<ProductLaunchSeenRepository>().seen)
        val popUp = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
        // Market cz launches concept C300, titled by its name.
        assertNotNull(popUp.withText("Mycí gel"))

        popUp.withText("Discover")!!.performClick()
        area.idle()
        assertEquals(R.id.pdpFragment, host.navController.currentDestination!!.id)
        assertEquals("C300", host.navController.currentBackStackEntry!!.arguments!!.getString("productCode"))

        // Seen: the next landing shows no pop-up.
        val again = area.open(landing)
        area.idle(2000)
        assertEquals(R.id.landingFragment, again.navController.currentDestination!!.id)
    }
}
