/*
 * Robolectric test of the choose-product bottom sheet. It opens the sheet from the landing with
 * concept C100, binds every row by hand, and checks the variants' product codes. It then taps the
 * second variant twice, reading the saved-products repository after each tap to see the variant
 * saved and then unsaved. setUp marks the product launch as seen so its pop-up does not cover the
 * landing.
 */
package cz.mitalor.feature.product.chooser

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.feature.aa.StandInAnonymousArea
import cz.mitalor.feature.aa.landing.LandingFeatureModule
import cz.mitalor.feature.aa.landing.presentation.ui.fragment.LandingFragmentDirections
import cz.mitalor.feature.aa.main.MainFeatureModule
import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsQuantityRepository
import cz.mitalor.feature.product.chooser.presentation.ui.adapter.ColorProductItemsAdapter
import cz.mitalor.feature.product.launch.domain.repository.ProductLaunchSeenRepository
import cz.mitalor.feature.aa.landing.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Choosing a variant of a concept in the bottom sheet that to_choose_product opens. */
@RunWith(RobolectricTestRunner::class)
class ChooseProductDialogFragmentTest {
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
     * Blocks until the saved-products stream emits once and keeps only the product codes, in the
     * order the repository gives them.
     */
    private fun saved() = area.koin.get<SavedProductsQuantityRepository>().getSavedProducts().blockingFirst().map { it.productCode }

    @Test
    fun conceptsVariantsAreListedAndATapSavesThenUnsavesOne() {
        val host = area.open(R.xml.navgraph_aa_landing)
        host.navController.navigate(LandingFragmentDirections.toChooseProduct("C100"))
        area.idle(2000)
        val sheet = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rv_color_products)
        // The sheet's window is not laid out here, so its rows are bound as the list would bind them.
        val adapter = list.adapter as ColorProductItemsAdapter
        val variants = (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
        }
        // Idled after binding so the holders' item models carry values before they are read.
        area.idle()
        assertEquals(listOf("1001", "1002", "1003"), variants.map { it.itemModel.value!!.colorProduct.productCode })

        variants[1].onColorProductClicked()
        area.idle()
        assertEquals(listOf("1002"), saved())
        // Binding again lets the holder pick up the saved state, so the second tap on the same row
        // unsaves instead of saving again.
        adapter.bindViewHolder(variants[1], 1)
        area.idle()
        variants[1].onColorProductClicked()
        area.idle()
        assertEquals(emptyList<String>(), saved())
    }
}
