/*
 * Maps an Extra holding one product and a page into a multi-action model with
 * SyneVisionToMultiActionMapper and checks the product's link. The expected link is the shop URL
 * for cz with the product's relative path appended.
 */
package cz.mitalor.oriflamebrowser.camera.flow

import android.app.Application
import cz.mitalor.oriflamebrowser.domain.UrlHelper
import cz.mitalor.oriflamebrowser.util.dagger.AppModule
import cz.mitalor.synevision.network.model.Extra
import cz.mitalor.synevision.network.model.Page
import cz.mitalor.synevision.network.model.Product
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The old app's scanner: the products of a matched page link to the market's shop. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyneVisionToMultiActionMapperTest {

    @Test
    fun aMatchedPagesProductsLinkToTheMarketsShop() {
        // The same interactor feeds both the mapper and the expected value, so the test holds
        // whichever environment AppModule picks.
        val urlInteractor = AppModule(RuntimeEnvironment.getApplication()).getUrlInteractor()
        val extra = Extra(
            products = listOf(Product(123, "Rtěnka", "Giordani", "https://images.example/123.png", "products/product?code=123")),
            page = Page(number = 4, actions = emptyList())
        )

        // The page has no actions, so only the product list shapes the result.
        val model = SyneVisionToMultiActionMapper.mapExtraToMultiActionModel(extra, UrlHelper(urlInteractor, "cz"))

        // The relative path is joined to the shop URL by plain concatenation, with no separator
        // added. The mapper's result is nullable, hence the !!.
        assertEquals(listOf(urlInteractor.getEshopUrl("cz").blockingGet() + "products/product?code=123"),
            model!!.product.map { it.productUrl })
    }
}
