/*
 * Serves the current catalogue's pages and their item codes from a local database, refreshing that
 * cache from the remote source through a CacheWithRemoteDataSource. The cache reads the page and
 * page-item tables and turns them into CatalogueContentPageModel lists with their timestamp. The
 * remote response is written back by emptying four tables and inserting the content row, its pages
 * and their item rows inside one database transaction. Rows link by generated ids: each page
 * points to its content row, and each item points to its page.
 */
package cz.mitalor.feature.aa.catalogue.domain.repository

import cz.mitalor.apollo.catalogue.CurrentCataloguePagesQuery
import cz.mitalor.base.cache.domain.CacheWithRemoteDataSource
import cz.mitalor.base.cache.domain.model.Data
import cz.mitalor.base.cache.domain.model.DataWithTimestamp
import cz.mitalor.feature.aa.catalogue.data.database.CatalogueDatabase
import cz.mitalor.feature.aa.catalogue.data.datasource.local.CurrentCatalogueDBDao
import cz.mitalor.feature.aa.catalogue.data.datasource.remote.CurrentCatalogueRemoteDataSource
import cz.mitalor.feature.aa.catalogue.data.entity.database.CatalogueContentDbEntity
import cz.mitalor.feature.aa.catalogue.data.entity.database.CatalogueContentPageDbEntity
import cz.mitalor.feature.aa.catalogue.data.entity.database.CatalogueContentPageItemDbEntity
import cz.mitalor.feature.aa.catalogue.data.entity.remote.CurrentCatalogApiEntity
import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueContentPageModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import org.joda.time.Instant

/**
 * 1000 × 60 × 60 × 2 = 7,200,000 ms, which is two hours.
 */
private const val CATALOGUE_EXPIRATION_MS = 1000L * 60L * 60L * 2L

/*
 * Returns information about current catalogue: pages, multiple actions and related items.
 * Keeps available information in local cache and updates it from remote source when it is older than two hours.
 */
class CataloguePagesRepositoryImpl(
        private val remoteDataSource: CurrentCatalogueRemoteDataSource,
        private val localDataSource: CurrentCatalogueDBDao,
        private val database: CatalogueDatabase
) : CataloguePagesRepository {

    /**
     * Three lambdas feed the cache: one reads the database, one fetches the remote catalogue, and
     * one persists a remote result.
     */
    private val cache = CacheWithRemoteDataSource(
            cache = { loadFromCache() },
            remote = { remoteDataSource.getCurrentCatalogue() },
            saveRemoteToCache = { saveToCache(it) }
    )

    /**
     * Any Exception, such as a failed fetch, is swapped for an Observable that never emits or
     * ends, so subscribers stay open instead of getting an error. A Throwable that is not an
     * Exception still reaches them as an error.
     */
    override fun getCataloguePages(): Observable<Data<List<CatalogueContentPageModel>>> = cache.observeAndUpdateIfOlderThan(
            CATALOGUE_EXPIRATION_MS).onErrorResumeNext { error ->
            // Enable data to flow without internet
            if (error is Exception) Observable.never() else Observable.error(error)
    }

    private fun loadFromCache(): Observable<DataWithTimestamp<List<CatalogueContentPageModel>>> = localDataSource.getObservableItemWithDefaultIfEmpty()
            .map {

                // Both DAO calls run synchronously inside map, on the thread that emitted the
                // content row.
                val pages = localDataSource.getPagesForContent(it.id)
                // Items are loaded per page in the same order as pages, so pageItems[i] belongs to
                // pages[i]. That index is the list position, not page.pageIndex.
                val pageItems = pages.map { page ->
                    localDataSource.getPageItemsForPage(page.id)
                }

                DataWithTimestamp(
                        pages.mapIndexed { pageIndex, page ->
                            CatalogueContentPageModel(
                                    pageIndex = page.pageIndex,
                                    url = page.url,
                                    hasMultipleAction = page.hasMultipleAction,
                                    itemIds = pageItems[pageIndex].map { it.itemCode ?: "" }.filter { it.isNotBlank() })
                        },
                        it.timestamp)
            }

    /**
     * Links one item code to an already inserted page row through that page's generated id.
     */
    private fun savePageItem(itemCode: String, pageId: Long) {
        localDataSource.insertPageItem(CatalogueContentPageItemDbEntity(
                itemCode = itemCode,
                contentPageEntityId = pageId))
    }

    /**
     * insertPage's return value is the new page row id, which every saved item references. Null
     * edges and nodes are removed by mapNotNull, and null or blank codes are skipped.
     */
    private fun insertPageToCache(page: CurrentCataloguePagesQuery.Page, hasMultipleAction: Boolean, catalogId: Long) {
        localDataSource.insertPage(
                        CatalogueContentPageDbEntity(
                                pageIndex = page.index,
                                url = page.url,
                                hasMultipleAction = hasMultipleAction,
                                contentEntityId = catalogId
                        )).let { pageId ->
            val nodes: List<CurrentCataloguePagesQuery.Node> = page.concepts.edges.mapNotNull { it?.node }
            nodes.map { it.code ?: "" }.filter { it.isNotBlank() }
                    .forEach { conceptCode -> savePageItem(conceptCode, pageId) }
        }
    }

    private fun saveToCache(data: DataWithTimestamp<CurrentCatalogApiEntity>): Completable {
        // An exception thrown inside the transaction reaches subscribers as onError; otherwise
        // onComplete fires after the inserts.
        return Completable.create { completable ->
            database.runInTransaction {

                with(localDataSource) {
                    // Old rows are deleted first, so each save replaces the cached catalogue
                    // rather than merging with it.
                    deleteCatalogueContentDbEntities()
                    deleteCatalogueContentPageDbEntities()
                    deleteCatalogueContentPageItemDbEntities()
                    deleteCataloguePageActionItemDbEntities() }

                // If the timestamp or catalogue code is null, the tables stay empty and the save
                // still completes.
                data.timestamp?.let { timestamp ->
                    data.data.currentCatalog.code?.let { catalogCode ->

                        val insertedCatalogId = localDataSource.insertContent((
                                CatalogueContentDbEntity(
                                        timestamp = timestamp.toLong(),
                                        catalogueCode = catalogCode,
                                        title = null,
                                        validFrom = data.data.currentCatalog.valid?.from?.let { Instant.parse(it) }?.toDateTime(),
                                        validTo = data.data.currentCatalog.valid?.to?.let { Instant.parse(it) }?.toDateTime()))
                        )

                        // A page counts as a multiple action when its index, as an Int, is in
                        // multipleActions; e.g. index 3 with multipleActions [3] gives true. A
                        // null index gives false.
                        data.data.currentCatalog.pages.forEach { page ->
                            insertPageToCache(
                                    page,
                                    page.index?.let { pageIndex ->
                                        data.data.multipleActions.contains(pageIndex.toInt())
                                    } ?: false,
                                    insertedCatalogId
                            )
                        }
                    }
                }
                completable.onComplete()
            }
        }
    }
}
