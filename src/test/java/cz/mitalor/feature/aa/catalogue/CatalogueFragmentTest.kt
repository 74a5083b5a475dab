/*
 * Opens the catalogue tab over https and waits, 5 s at most, for the server's current catalogue to
 * reach the list through the database. It then checks that the list has three rows, that the pages
 * repository holds pages 1 to 3, and that the catalogue with the current validity's code is marked
 * seen. Clicking the right page of the row at position 1 must open the page detail with pageIndex
 * 1.
 */
package cz.mitalor.feature.aa.catalogue

import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.base.cache.domain.model.filterData
import cz.mitalor.feature.aa.StandInAnonymousArea
import cz.mitalor.feature.aa.catalogue.domain.repository.CataloguePagesRepository
import cz.mitalor.feature.aa.catalogue.domain.repository.CatalogueValidityRepository
import cz.mitalor.feature.aa.catalogue.domain.repository.SeenCatalogueRepository
import cz.mitalor.feature.aa.catalogue.presentation.ui.viewholder.CataloguePagesViewHolder
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The catalogue tab as navgraph_aa_catalogue opens it, with the current catalogue of the server. */
@RunWith(RobolectricTestRunner::class)
class CatalogueFragmentTest {
    // Over https: the pages' action buttons come from a service the program reaches over https only.
    private val area = StandInAnonymousArea(https = true)

    @Before
    fun setUp() {
        area.start()
    }

    @After
    fun tearDown() = area.stop()

    @Test
    fun pagesAreListedCachedMarkedSeenAndOpenTheirDetail() {
        val host = area.open(R.xml.navgraph_aa_catalogue)
        val list = host.requireView().findViewById<RecyclerView>(R.id.rv_catalogue_pages)
        // The pages come from the server through the database: waits for them, 5 s at most.
        repeat(10) { if (list.adapter!!.itemCount < 3) area.idle(500) }
        // The progress header, the lone first page and the spread of pages 2 and 3.
        assertEquals(3, list.adapter!!.itemCount)

        // Reads the pages the repository holds; the timeout makes a missing emission fail after 10
        // s instead of hanging.
        val pages = area.koin.get<CataloguePagesRepository>().getCataloguePages().filterData()
            .timeout(10, TimeUnit.SECONDS).blockingFirst()!!
        assertEquals(listOf(1, 2, 3), pages.map { it.pageIndex })
        // The seen mark is keyed by the catalogue code, so the code is read from the validity
        // repository first.
        val code = area.koin.get<CatalogueValidityRepository>().getCatalogueValidity()
            .timeout(10, TimeUnit.SECONDS).blockingFirst().catalogueCode
        // Opening the list has already marked this catalogue as seen.
        assertTrue(area.koin.get<SeenCatalogueRepository>().wasCatalogueSeen(code).blockingFirst())

        (list.findViewHolderForAdapterPosition(1) as CataloguePagesViewHolder).onRightPageClick()
        area.idle()
        assertEquals(R.id.cataloguePageDetailFragment, host.navController.currentDestination!!.id)
        // pageIndex is an Int argument, so it is read with getInt.
        assertEquals(1, host.navController.currentBackStackEntry!!.arguments!!.getInt("pageIndex"))
    }
}
