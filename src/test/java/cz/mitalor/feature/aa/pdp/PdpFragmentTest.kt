/*
 * Opens the landing graph and goes straight to a product page through to_pdp, then checks the
 * page's title, its list of colour circles, saving to the wishlist, the how-to-use dialog and
 * adding a chosen shade to a guest basket on area.server. The helpers withText and lists walk the
 * page's view tree depth-first. The LoadedPageWebView shadow set in @Config takes the place of the
 * real web view. Koin lookups go through the same container the page uses, so repository state
 * written by a tap can be read back directly.
 */
package cz.mitalor.feature.aa.pdp

import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.feature.aa.LoadedPageWebView
import cz.mitalor.feature.aa.StandInAnonymousArea
import cz.mitalor.feature.aa.landing.LandingFeatureModule
import cz.mitalor.feature.aa.landing.presentation.ui.fragment.LandingFragmentDirections
import cz.mitalor.feature.aa.main.MainFeatureModule
import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsQuantityRepository
import cz.mitalor.feature.product.launch.domain.repository.ProductLaunchSeenRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The product page as the landing tab's to_pdp opens it, with the product's concept from the shop. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LoadedPageWebView::class])
class PdpFragmentTest {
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

    /**
     * Searches depth-first and returns the first TextView whose text equals the string exactly. It
     * returns null when nothing in the subtree matches, and any view that is neither a TextView
     * nor a ViewGroup gives null.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /**
     * Collects every RecyclerView in the subtree in depth-first order. The first branch matches a
     * RecyclerView before the ViewGroup branch, so lists nested inside another list are not
     * collected.
     */
    private fun View.lists(): List<RecyclerView> = when (this) {
        is RecyclerView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).lists() }
        else -> emptyList()
    }

    /**
     * Opens the landing graph and navigates to the product page for the code, passing 320 and 75
     * as the other to_pdp arguments. It then idles so that the page's data has loaded before the
     * caller inspects it.
     */
    private fun openPdp(productCode: String): NavHostFragment {
        val host = area.open(R.xml.navgraph_aa_landing)
        host.navController.navigate(LandingFragmentDirections.toPdp(productCode, 320, 75))
        area.idle(2000)
        return host
    }

    @Test
    fun productCodeShowsItsConceptWithColourCirclesSavesToWishlistAndOpensHowToUse() {
        val host = openPdp("2002")
        // primaryNavigationFragment of the host's child manager is the destination shown now, here
        // the product page.
        val page = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The concept of product 2002 in the market's language, one circle per colour.
        assertNotNull(page.withText("Rtěnka"))
        // The page must hold exactly one list, because single() throws otherwise. Product 2002
        // gives that list two items.
        assertEquals(2, page.lists().single().adapter!!.itemCount)

        page.findViewById<View>(R.id.ib_add_to_whishlist).performClick()
        area.idle()
        // blockingFirst reads the saved list's first emission from the repository the wishlist
        // button wrote to.
        val saved = area.koin.get<SavedProductsQuantityRepository>().getSavedProducts().blockingFirst()
        assertEquals(listOf("2002"), saved.map { it.productCode })

        page.findViewById<View>(R.id.ll_pdp_howtouse).performClick()
        area.idle(1500)
        assertEquals(R.id.pdpActionDialogFragment, host.navController.currentDestination!!.id)
        // The newest DialogFragment among the host's children is the how-to-use dialog just shown.
        val dialog = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        assertTrue(dialog.requireView().withText("Apply from the centre outwards.") != null)
    }

    @Test
    fun theChosenShadeGoesIntoTheBasket() {
        // the shop's page sets a visitor cookie when it loads (no page loads here)
        CookieManager.getInstance().setCookie(area.server.url("cz/"), "visitor=1")
        // added is the server's guestBaskets, read again after the tap, so it is expected to fill
        // in place.
        val added = area.server.data.guestBaskets
        // the landing opens a concept's page by its code; the second circle is "Coral"
        val page = openPdp("C200").childFragmentManager.primaryNavigationFragment!!.requireView()
        // Scrolling to position 1 lays out the second circle, so
        // findViewHolderForAdapterPosition(1) returns a holder rather than null.
        val circles = page.lists().single().apply { scrollToPosition(1) }
        area.idle()
        circles.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        area.idle()
        // The basket button is a compound view, and the click is sent to its inner bv view.
        page.findViewById<View>(R.id.bv_add_to_basket).findViewById<View>(cz.mitalor.presentation.R.id.bv).performClick()
        // The add reaches the server asynchronously, so the test idles until the basket map has an
        // entry.
        area.idleUntil { added.isNotEmpty() }
        // Choosing the second circle of concept C200 puts product 2002 into one basket with
        // quantity 1.
        assertEquals(mapOf("2002" to 1), added.values.single())
    }
}
