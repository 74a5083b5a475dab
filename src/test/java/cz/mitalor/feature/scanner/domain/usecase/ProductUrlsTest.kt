/*
 * Checks two use cases that the scanner module binds in Koin. One turns the product URL paths in a
 * match result into absolute URLs on the market's site. The other decides whether a catalogue page
 * is a direct action. The area is started first so Koin exists, and then the module is loaded into
 * it; the tests pull the use cases from the area's Koin and block on their Rx results.
 */
package cz.mitalor.feature.scanner.domain.usecase

import cz.mitalor.app.domain.repository.OnlineUrlRepository
import cz.mitalor.feature.scanner.ScannerArea
import cz.mitalor.feature.scanner.ScannerFeatureModule
import cz.mitalor.synevision.network.model.Extra
import cz.mitalor.synevision.network.model.Match
import cz.mitalor.synevision.network.model.Product
import cz.mitalor.synevision.network.model.Result
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Product URLs of a match as the scanner's module binds their use cases, on the selected market's site. */
@RunWith(RobolectricTestRunner::class)
class ProductUrlsTest {
    private val area = ScannerArea()

    @Before
    fun setUp() {
        area.start()
        ScannerFeatureModule.load()
    }

    @After
    fun tearDown() = area.stop()

    @Test
    fun relativeProductPathsAreResolvedOnTheMarketsSite() {
        // The expected URLs are built from the same base URI the use case reads, taken as the
        // first emission of its stream.
        val site = area.koin.get<OnlineUrlRepository>().getOnlineBaseUri().blockingFirst().toString()
        val result = Result(
            "stub-ahash",
            listOf(
                Match(0.9, "p5", extra = Extra(listOf(Product(2001, product_url_path = "products/product?code=2001"), Product(1001, product_url_path = "https://other.example/p/1001")))),
                Match(0.5, "p6", extra = null)
            )
        )

        val transformed = area.koin.get<TransformProductUrlUseCase>().transform(result).blockingGet()

        // A relative path is appended to the site with exactly one slash between them, whether or
        // not the base ends in a slash; an absolute URL passes through unchanged.
        assertEquals(
            listOf(site.trimEnd('/') + "/products/product?code=2001", "https://other.example/p/1001"),
            transformed.matches!![0].extra!!.products!!.map { it.product_url_path }
        )
        // A match without an extra is kept as it is, with no products to rewrite.
        assertNull(transformed.matches!![1].extra)
        // Building a URL from a bare code puts the code into the query encoded, so the space in "a
        // b" becomes %20.
        assertEquals(
            site.trimEnd('/') + "/products/product?code=a%20b",
            ProductUrlFromCodeUseCaseImpl(area.koin.get()).getUrl("a b").blockingGet().toString()
        )
    }

    @Test
    fun onlyAPageWithActionsAndNoProductsIsADirectAction() {
        val useCase = area.koin.get<HasDirectActionUseCase>()
        // Page 4 holds only its offers button, page 5 a lipstick beside its buttons.
        assertTrue(useCase.hasDirectAction("cz-catalogue-p4").timeout(10, TimeUnit.SECONDS).blockingGet())
        assertFalse(useCase.hasDirectAction("cz-catalogue-p5").timeout(10, TimeUnit.SECONDS).blockingGet())
    }
}
