/*
 * StandInAnonymousArea is started before each test and stopped after it, and its Koin supplies the
 * repositories queried through the Apollo client.
 */
package cz.mitalor.apollo

import cz.mitalor.base.cache.domain.model.FreshData
import cz.mitalor.base.cache.domain.model.getData
import cz.mitalor.feature.aa.StandInAnonymousArea
import cz.mitalor.feature.item.product.domain.repository.ConceptRepository
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's GraphQL queries through the program's own Apollo client against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ApolloQueriesTest {
    private val area = StandInAnonymousArea()

    @Before
    fun setUp() {
        area.start()
    }

    @After
    fun tearDown() = area.stop()

    /**
     * Only FreshData emissions count, so any cached one is skipped; single() requires exactly one
     * concept for the one code, and the 10 second timeout turns a hang into a failure.
     */
    @Test
    fun aConceptComesWithItsShadesAndTheMarketsPrices() {
        // ConceptQuery gives the concept and its products, PriceQuery their prices in the market (cz)
        val concept = area.koin.get<ConceptRepository>().getConcepts(listOf("C200")).filter { it is FreshData }
            .timeout(10, TimeUnit.SECONDS).blockingFirst().getData()!!.single()
        assertEquals("Rtěnka", concept.productName)
        // Each product is compared as code, colour, base and current price; 350.0 against 280.0
        // shows the two prices are kept apart.
        assertEquals(
            listOf(listOf("2001", "Rose", 350.0, 280.0), listOf("2002", "Coral", 350.0, 280.0)),
            concept.products.map { listOf(it.productCode, it.color, it.basePrice, it.currentPrice) }
        )
    }
}
