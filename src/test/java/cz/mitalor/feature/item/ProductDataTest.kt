/*
 * Checks the shared product data of the anonymous area through its Koin graph;
 * StandInAnonymousArea is started before each test and stopped after it.
 * GetConceptCodeFromProductCodeUseCase is read with blockingGet, so a code the server does not
 * know surfaces as a thrown error. ConceptRepository emits data states; each test filters them for
 * FreshData, or for anything but NoData, and takes the first match within ten seconds.
 */
package cz.mitalor.feature.item

import cz.mitalor.base.cache.domain.model.FreshData
import cz.mitalor.base.cache.domain.model.NoData
import cz.mitalor.base.cache.domain.model.getData
import cz.mitalor.feature.aa.StandInAnonymousArea
import cz.mitalor.feature.item.product.domain.repository.ConceptRepository
import cz.mitalor.feature.item.product.domain.usecase.GetConceptCodeFromProductCodeUseCase
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shared product data of the anonymous area: concepts cached in Room, product codes resolved to concepts. */
@RunWith(RobolectricTestRunner::class)
class ProductDataTest {
    private val area = StandInAnonymousArea()

    @Before
    fun setUp() {
        area.start()
    }

    @After
    fun tearDown() = area.stop()

    @Test
    fun productCodesResolveToTheirConceptAndUnknownOnesFail() {
        val useCase = area.koin.get<GetConceptCodeFromProductCodeUseCase>()
        assertEquals("C200", useCase.get("2002").blockingGet())
        // blockingGet rethrows the error of a failed lookup, and runCatching turns that into a
        // failure result.
        assertTrue(runCatching { useCase.get("9999").blockingGet() }.isFailure)
    }

    @Test
    fun conceptsComeFromTheShopOnceAndThenFromTheDatabase() {
        val repository = area.koin.get<ConceptRepository>()
        // Filtering for FreshData skips earlier emissions and waits for the shop's reply, so the
        // database is filled before the server is shut down.
        val fresh = repository.getConcepts(listOf("C100", "C300")).filter { it is FreshData }
            .timeout(10, TimeUnit.SECONDS).blockingFirst() as FreshData
        assertEquals(setOf("C100", "C300"), fresh.data.map { it.conceptCode }.toSet())

        // With the shop gone, the stored concepts are still served.
        area.server.shutdown()
        // With the server shut down, any concepts served must come from the database filled by the
        // first request. Any state but NoData is accepted, because without the shop the state need
        // not be FreshData; getData reads the concepts from whichever state comes.
        val stored = repository.getConcepts(listOf("C100", "C300")).filter { it !is NoData }
            .timeout(10, TimeUnit.SECONDS).blockingFirst()
        assertEquals(setOf("C100", "C300"), stored.getData()!!.map { it.conceptCode }.toSet())
    }

    @Test
    fun twoRequestsMadeTogetherEachGetTheirOwnConcepts() {
        val repository = area.koin.get<ConceptRepository>()
        // Both requests are built before either is read, and each must end up with only its own
        // code, so C100 and C300 must not leak into the other request.
        val first = repository.getConcepts(listOf("C100"))
        val second = repository.getConcepts(listOf("C300"))
        assertEquals(listOf("C100"), first.filter { it is FreshData }.timeout(10, TimeUnit.SECONDS).blockingFirst().getData()!!.map { it.conceptCode })
        assertEquals(listOf("C300"), second.filter { it is FreshData }.timeout(10, TimeUnit.SECONDS).blockingFirst().getData()!!.map { it.conceptCode })
    }
}
