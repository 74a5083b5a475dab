/*
 * Opens the wishlist tab with products 1001 and 2001 already saved, and checks the list, opening a
 * product page, quick adds to the guest basket, the display option in SharedPreferences, and
 * select-all deletion behind a confirmation dialog. setUp loads the main and landing modules, then
 * saves both products on the io scheduler and waits for them before any test opens the graph.
 * savedCodes reads the database back through the repository, so checks do not depend on the list's
 * order.
 */
package cz.mitalor.feature.aa.wishlist

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.feature.aa.LoadedPageWebView
import cz.mitalor.feature.aa.StandInAnonymousArea
import cz.mitalor.feature.aa.landing.LandingFeatureModule
import cz.mitalor.feature.aa.main.MainFeatureModule
import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsQuantityRepository
import cz.mitalor.feature.aa.saved.products.domain.usecase.HandleSavedProductChangeUseCase
import cz.mitalor.feature.item.product.presentation.ui.viewholder.ProductGridItemViewHolder
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The wishlist tab as navgraph_aa_wishlist opens it, with products saved in the program's database. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LoadedPageWebView::class])
class WishlistFragmentTest {
    private val area = StandInAnonymousArea()

    @Before
    fun setUp() {
        area.start()
        // The main screen's module binds the wishlist's WishlistRouter; the tab opens inside it. Its
        // first tab, the landing, loads the module that binds the PDP's sticky banner.
        MainFeatureModule.load()
        LandingFeatureModule.load()
        // The program saves on the io thread; Room refuses the main thread.
        val save = area.koin.get<HandleSavedProductChangeUseCase>()
        // andThen starts the second save only after the first completes, and the whole chain is
        // awaited for at most 5 seconds.
        save.handleSaveChange("1001", "C100", null, true)
            .andThen(save.handleSaveChange("2001", "C200", null, true))
            .subscribeOn(Schedulers.io()).blockingAwait(5, TimeUnit.SECONDS)
    }

    @After
    fun tearDown() = area.stop()

    /**
     * The saved codes come back as a set, so their order in the stream does not matter.
     */
    private fun savedCodes() =
        area.koin.get<SavedProductsQuantityRepository>().getSavedProducts().blockingFirst().map { it.productCode }.toSet()

    @Test
    fun savedProductsAreListedFromTheServerAndOpenThePdp() {
        val host = area.open(R.xml.navgraph_aa_wishlist)
        area.idle(1500)
        val list = host.requireView().findViewById<RecyclerView>(R.id.rv_saved_products)
        // Two saved products and the total price row.
        assertEquals(3, list.adapter!!.itemCount)

        (list.findViewHolderForAdapterPosition(0) as ProductGridItemViewHolder).onProductClick()
        area.idle()
        assertEquals(R.id.wishlistPdpFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun productsAddedToTheBasketWithinOneSecondAllArrive() {
        // A third saved product, 3001, is added before the graph opens, so the list has three
        // products to tap.
        area.koin.get<HandleSavedProductChangeUseCase>().handleSaveChange("3001", "C300", null, true)
            .subscribeOn(Schedulers.io()).blockingAwait(5, TimeUnit.SECONDS)
        // Adds carry the shop's cookies, as after a visit to the basket tab.
        CookieManager.getInstance().setCookie(area.server.url("cz/"), "lang=cs-CZ")
        val host = area.open(R.xml.navgraph_aa_wishlist)
        area.idle(1500)
        val list = host.requireView().findViewById<RecyclerView>(R.id.rv_saved_products)
        // Three taps on three products, well within a second.
        (0..2).forEach {
            (list.findViewHolderForAdapterPosition(it) as ProductGridItemViewHolder).onAddToBaskedClicked()
            // Only the main looper's queued work runs between taps, so the three taps follow each
            // other with no wait in between.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // added sums one code's quantity over every guest basket, e.g. 1 for 1001 wherever it
        // landed.
        val added = { code: String -> area.server.data.guestBaskets.values.sumOf { it[code] ?: 0 } }
        area.idleUntil { listOf("1001", "2001", "3001").all { added(it) == 1 } }
        // Each product must arrive exactly once, neither lost nor doubled.
        assertEquals(listOf(1, 1, 1), listOf("1001", "2001", "3001").map(added))
    }

    @Test
    fun displayOptionIsKeptInPreferences() {
        val host = area.open(R.xml.navgraph_aa_wishlist)
        // Tapping the list-view button is enough to store the option, without waiting for the
        // page's data.
        host.requireView().findViewById<View>(R.id.ib_display_list_view).performClick()
        area.idle()
        val preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("wishlist_options_repository_shared_pref", Context.MODE_PRIVATE)
        // The option is stored as LIST_VIEW under wishlist_display_option in
        // wishlist_options_repository_shared_pref.
        assertEquals("LIST_VIEW", preferences.getString("wishlist_display_option", null))
    }

    @Test
    fun selectAllThenDeleteRemovesOnlyAfterConfirmation() {
        val host = area.open(R.xml.navgraph_aa_wishlist)
        area.idle(1500)
        val view = host.requireView()
        // Select mode is turned on, all items are selected, and delete only opens a confirmation.
        view.findViewById<View>(R.id.tv_select_mode_on).performClick()
        area.idle()
        view.findViewById<View>(R.id.btn_select_mode_select_all).performClick()
        area.idle()
        view.findViewById<View>(R.id.tv_select_mode_delete).performClick()
        area.idle()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The negative button dismisses the dialog without deleting, so both codes remain.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        area.idle()
        assertEquals(setOf("1001", "2001"), savedCodes())

        view.findViewById<View>(R.id.tv_select_mode_delete).performClick()
        area.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        area.idle(600)
        assertEquals(emptySet<String>(), savedCodes())
    }
}
