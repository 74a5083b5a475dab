/*
 * Exercises the Extra.toScannerAction mapping with plain objects and no Android setup. A product
 * list and a page with its actions go in, and one ScannerResult comes out. The fixtures are a
 * product with a URL path, a page builder that takes any actions, and two actions at positions 1
 * and 2.
 */
package cz.mitalor.feature.scanner.legacy.flow

import cz.mitalor.synevision.network.model.Action
import cz.mitalor.synevision.network.model.ActionType
import cz.mitalor.synevision.network.model.Extra
import cz.mitalor.synevision.network.model.Page
import cz.mitalor.synevision.network.model.Product
import org.junit.Assert.assertEquals
import org.junit.Test

/** What a matched page's extra makes the scanner do. */
class ScannerResultTest {
    private val product = Product(2001, "Rtěnka", "Giordani Gold", "https://img.example/C200.jpg", "products/product?code=2001")
    private fun page(vararg actions: Action) = Page(5, "cz-catalogue-p5", "https://img.example/p5.jpg", actions.toList())
    private val offers = Action(ActionType.OFFERS, "https://cz.example/offers", 1)
    private val video = Action(ActionType.VIDEO, "https://cz.example/video", 2)

    @Test
    fun productsAndActionsDecideTheResult() {
        // One product with a URL and no actions gives SINGLE_PRODUCT; adding a second product with
        // another code makes it MULTI_PRODUCT.
        assertEquals(ScannerResult.SINGLE_PRODUCT, Extra(listOf(product), page()).toScannerAction())
        assertEquals(ScannerResult.MULTI_PRODUCT, Extra(listOf(product, product.copy(code = 1001)), page()).toScannerAction())
        // One action alone is a page URL; beside products, or with others, it is the action sheet.
        assertEquals(ScannerResult.SINGLE_ACTION, Extra(null, page(offers)).toScannerAction())
        assertEquals(ScannerResult.MULTI_ACTION, Extra(listOf(product), page(offers)).toScannerAction())
        assertEquals(ScannerResult.MULTI_ACTION, Extra(null, page(offers, video)).toScannerAction())
        // An AR page has one action, whose URL the flow opens in the AR screen before asking this.
        assertEquals(ScannerResult.SINGLE_ACTION, Extra(null, page(Action(ActionType.AUGMENTED_REALITY_LINK, "https://ar.example", 1))).toScannerAction())
        // A legacy first action opens directly even among others.
        assertEquals(ScannerResult.SINGLE_ACTION, Extra(listOf(product), page(Action(ActionType.LEGACY, "https://cz.example/old", 1), video)).toScannerAction())
    }

    @Test
    fun aPageWithNothingOnItHasNoContentAndAnEmptyExtraFails() {
        // A page with no products and no actions is NO_CONTENT, while a missing page together with
        // missing products is FAILED.
        assertEquals(ScannerResult.NO_CONTENT, Extra(null, page()).toScannerAction())
        assertEquals(ScannerResult.FAILED, Extra(null, null).toScannerAction())
        // A product without a URL is no product page.
        assertEquals(ScannerResult.FAILED, Extra(listOf(product.copy(product_url_path = null)), Page(actions = emptyList())).toScannerAction())
    }
}
