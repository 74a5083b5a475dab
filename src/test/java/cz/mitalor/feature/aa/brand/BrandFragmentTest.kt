/*
 * Opens the landing graph with the main and landing Koin modules loaded and the product launch
 * marked seen, waits for the brand tiles, and clicks the novage tile. It then checks that the
 * brand page is current and shows Novage+, and that its concept rows after the two leading rows
 * are C100 and C400. Clicking C400 must reach the PDP with that code as its productCode argument.
 * Views are polled with idleUntil because the data comes from the server through io threads.
 */
package cz.mitalor.feature.aa.brand

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.feature.aa.StandInAnonymousArea
import cz.mitalor.feature.aa.item.brand.presentation.ui.viewholder.BrandItemViewHolder
import cz.mitalor.feature.aa.landing.LandingFeatureModule
import cz.mitalor.feature.aa.main.MainFeatureModule
import cz.mitalor.feature.item.product.presentation.ui.viewholder.ConceptItemViewHolder
import cz.mitalor.feature.product.launch.domain.repository.ProductLaunchSeenRepository
import cz.mitalor.feature.aa.landing.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The brand page as a brand tile of the landing tab opens it: the brand and its concepts from the shop. */
@RunWith(RobolectricTestRunner::class)
class BrandFragmentTest {
    private val area = StandInAnonymousArea()

    @Before
    fun setUp() {
        area.start()
        MainFeatureModule.load()
        LandingFeatureModule.load()
        // Marking the launch as seen keeps its pop-up from coming up over the landing.
        area.koin.get<ProductLaunchSeenRepository>().seen = true
    }

    @After
    fun tearDown() = area.stop()

    /**
     * Depth-first search for the first TextView whose text equals text exactly, checking the view
     * itself before its children; returns null when there is none.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    @Test
    fun brandTileOpensTheBrandWithItsConceptsAndAConceptOpensThePdp() {
        val host = area.open(R.xml.navgraph_aa_landing)
        val brands = host.requireView().findViewById<RecyclerView>(R.id.rv_brands_section_brands)
        // Waits for the first brand row to be bound. The map below casts every position, so it
        // throws if any row is still unbound or of another type.
        area.idleUntil { brands.findViewHolderForAdapterPosition(0) is BrandItemViewHolder }
        (0 until brands.adapter!!.itemCount).map { brands.findViewHolderForAdapterPosition(it) as BrandItemViewHolder }
            .first { it.brandModel.value!!.id == "novage" }.onBrandClicked()
        // idle(2000) sleeps ten times 400 ms, 4 s in all, before the destination is checked.
        area.idle(2000)
        assertEquals(R.id.brandFragment, host.navController.currentDestination!!.id)

        val page = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The header rows are at positions 0 and 1, so position 3 holds the second concept, and
        // both concepts are bound once it is.
        area.idleUntil { page.findViewById<RecyclerView>(R.id.rv_brand_detail).findViewHolderForAdapterPosition(3) is ConceptItemViewHolder }
        assertNotNull(page.withText("Novage+"))
        val list = page.findViewById<RecyclerView>(R.id.rv_brand_detail)
        // The brand header and the result count come before the concepts.
        val concepts = (2 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it) as ConceptItemViewHolder }
        // Compared as a set, so the order of the concepts does not matter.
        assertEquals(setOf("C100", "C400"), concepts.map { it.itemModel.value!!.concept.conceptCode }.toSet())

        concepts.first { it.itemModel.value!!.concept.conceptCode == "C400" }.onConceptClicked()
        area.idle()
        assertEquals(R.id.pdpFragment, host.navController.currentDestination!!.id)
        // The concept code reaches the PDP as its productCode argument.
        assertEquals("C400", host.navController.currentBackStackEntry!!.arguments!!.getString("productCode"))
    }
}
