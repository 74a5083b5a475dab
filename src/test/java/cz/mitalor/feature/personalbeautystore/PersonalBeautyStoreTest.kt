/*
 * Robolectric tests of the landing graph's personal beauty store. With a sponsor ID stored, the
 * landing opens the store pop-up, its button leads to the store's lists, and a second landing does
 * not offer the pop-up again. Without a sponsor ID, the landing stays on its own fragment and the
 * store icon is gone. Each test starts the area, loads the main and landing modules, and marks the
 * product launch as seen, so the launch pop-up does not take the landing's first destination.
 */
package cz.mitalor.feature.personalbeautystore

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.feature.aa.StandInAnonymousArea
import cz.mitalor.feature.aa.landing.LandingFeatureModule
import cz.mitalor.feature.aa.main.MainFeatureModule
import cz.mitalor.feature.aa.webview.domain.repository.SponsorIdRepository
import cz.mitalor.feature.item.product.presentation.ui.viewholder.ConceptPairItemViewHolder
import cz.mitalor.feature.personalbeautystore.presentation.ui.viewholder.ListNameViewHolder
import cz.mitalor.feature.product.launch.domain.repository.ProductLaunchSeenRepository
import cz.mitalor.feature.aa.landing.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sponsor's personal beauty store as the landing tab offers it: the pop-up, then the store's lists. */
@RunWith(RobolectricTestRunner::class)
class PersonalBeautyStoreTest {
    private val area = StandInAnonymousArea()

    @Before
    fun setUp() {
        area.start()
        MainFeatureModule.load()
        LandingFeatureModule.load()
        // Without this the landing opens the product-launch pop-up first, as
        // ProductLaunchPopUpTest shows, and the store pop-up would not be the current destination.
        area.koin.get<ProductLaunchSeenRepository>().seen = true
    }

    @After
    fun tearDown() = area.stop()

    /**
     * Searches depth first, children in index order, for the first TextView whose whole text
     * equals [text]; any other kind of view gives null, so a missing label yields null rather than
     * a throw.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    @Test
    fun sponsorsStoreIsOfferedOnceAndOpensItsProductLists() {
        // The registration link of brand partner 1000123, who keeps a store in market cz.
        area.koin.get<SponsorIdRepository>().id = "1000123"
        val host = area.open(R.xml.navgraph_aa_landing)
        area.idle(2000)
        assertEquals(R.id.pbsLandingPopUpFragment, host.navController.currentDestination!!.id)
        assertEquals(View.VISIBLE, host.requireView().findViewById<View>(R.id.ic_pbs).visibility)
        // The last DialogFragment in the host's child fragment manager is taken as the pop-up.
        val popUp = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
        assertNotNull(popUp.withText("Brand partner ID: 1000123"))

        popUp.withText("See favourites")!!.performClick()
        area.idle(2000)
        assertEquals(R.id.pbsDetailFragment, host.navController.currentDestination!!.id)
        val store = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val lists = store.findViewById<RecyclerView>(R.id.rv_lists)
        // A row whose holder is not laid out gives null and the cast then fails the test, so both
        // list rows must be bound for this to pass.
        assertEquals(listOf("Moje oblíbené", "Na léto"),
            (0 until lists.adapter!!.itemCount).map { (lists.findViewHolderForAdapterPosition(it) as ListNameViewHolder).itemModel.value!!.name })
        // The first list's two concepts side by side.
        val pair = store.findViewById<RecyclerView>(R.id.rv_concepts).findViewHolderForAdapterPosition(0) as ConceptPairItemViewHolder
        assertNotNull(pair)

        // Seen: coming back to the landing does not offer it again.
        val again = area.open(R.xml.navgraph_aa_landing)
        area.idle(2000)
        assertEquals(R.id.landingFragment, again.navController.currentDestination!!.id)
    }

    @Test
    fun withoutASponsorThereIsNoStore() {
        val host = area.open(R.xml.navgraph_aa_landing)
        area.idle(2000)
        assertEquals(R.id.landingFragment, host.navController.currentDestination!!.id)
        assertEquals(View.GONE, host.requireView().findViewById<View>(R.id.ic_pbs).visibility)
    }
}
