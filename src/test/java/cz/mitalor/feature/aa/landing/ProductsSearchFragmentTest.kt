/*
 * Opens the landing graph, navigates to the search screen and types novage into its SearchView. It
 * then checks the concept results, opens one of them on the PDP and comes back. Clearing the query
 * must then show the recent queries with novage first. idleUntil waits for both the results and
 * the recent queries, because both arrive asynchronously after the query changes.
 */
package cz.mitalor.feature.aa.landing

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.feature.aa.StandInAnonymousArea
import cz.mitalor.feature.aa.landing.presentation.ui.fragment.LandingFragmentDirections
import cz.mitalor.feature.aa.landing.presentation.ui.view.CustomLayoutSearchView
import cz.mitalor.feature.aa.landing.presentation.ui.viewholder.SearchQueryViewHolder
import cz.mitalor.feature.aa.main.MainFeatureModule
import cz.mitalor.feature.item.product.presentation.ui.viewholder.ConceptItemViewHolder
import cz.mitalor.feature.product.launch.domain.repository.ProductLaunchSeenRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search screen as the landing tab opens it: concepts found by the shop's search, recent queries kept in Room. */
@RunWith(RobolectricTestRunner::class)
class ProductsSearchFragmentTest {
    private val area = StandInAnonymousArea()

    @Before
    fun setUp() {
        area.start()
        MainFeatureModule.load()
        LandingFeatureModule.load()
        area.koin.get<ProductLaunchSeenRepository>().seen = true
    }

    @After
    fun tearDown() = area.stop()

    @Test
    fun typedQueryListsMatchingConceptsAndAnOpenedResultIsRememberedForTheEmptyQuery() {
        val host = area.open(R.xml.navgraph_aa_landing)
        // Uses the landing's own route to search, so the back stack holds the landing under the
        // search screen.
        host.navController.navigate(LandingFragmentDirections.toSearch())
        area.idle()
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // searchView!! throws if the custom layout has not created its inner SearchView.
        val search = view.findViewById<CustomLayoutSearchView>(R.id.sv_products_search).searchView!!

        search.setQuery("novage", false)
        val results = view.findViewById<RecyclerView>(R.id.rv_concepts_items)
        // More than one row means at least one concept after the count row.
        area.idleUntil { (results.adapter?.itemCount ?: 0) > 1 }
        // The count row, then the brand's two concepts sold in the market.
        val concepts = (1 until results.adapter!!.itemCount).map { (results.findViewHolderForAdapterPosition(it) as ConceptItemViewHolder) }
        assertEquals(setOf("C100", "C400"), concepts.map { it.itemModel.value!!.concept.conceptCode }.toSet())

        // Opening a result is what records the query as recent.
        concepts.first().onConceptClicked()
        area.idle()
        assertEquals(R.id.pdpFragment, host.navController.currentDestination!!.id)

        // popBackStack returns to the search screen, and its views are looked up again from the
        // primary fragment, since the view may have been recreated.
        host.navController.popBackStack()
        area.idle()
        val back = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // An empty query makes the screen show its recent queries.
        back.findViewById<CustomLayoutSearchView>(R.id.sv_products_search).searchView!!.setQuery("", false)
        // The recent queries follow their title.
        val recent = (back.findViewById<View>(R.id.tv_latest_search).parent as ViewGroup).getChildAt(1) as RecyclerView
        // Waits until the first recent query row is bound.
        area.idleUntil { recent.findViewHolderForAdapterPosition(0) is SearchQueryViewHolder }
        assertEquals("novage", (recent.findViewHolderForAdapterPosition(0) as SearchQueryViewHolder).itemModel.value!!.query)
    }
}
