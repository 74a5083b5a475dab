/*
 * Serves the current catalogue through a CacheWithRemoteDataSource built from a Room-backed read,
 * a remote fetch and a Room write, with a 30-minute ttl. A read turns each emitted content row
 * into the nested domain model by querying its pages, then each page's items, then each item's
 * visual aspects. A write replaces the whole stored catalogue inside one database transaction.
 * Parent rows are inserted first so that each child row can carry its parent's generated id.
 */
package cz.mitalor.feature.catalogue.domain.repository

import cz.mitalor.base.cache.domain.CacheWithRemoteDataSource
import cz.mitalor.base.cache.domain.model.Data
import cz.mitalor.base.cache.domain.model.DataWithTimestamp
import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueContentModel
import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueContentPageItemModel
import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueContentPageModel
import cz.mitalor.feature.aa.catalogue.domain.repository.CurrentCatalogueRepository
import cz.mitalor.feature.catalogue.data.database.CatalogueDatabase
import cz.mitalor.feature.catalogue.data.datasource.local.CurrentCatalogueDBDao
import cz.mitalor.feature.catalogue.data.datasource.remote.CurrentCatalogueRemoteDataSource
import cz.mitalor.feature.catalogue.data.entity.CatalogueContentApiEntity
import cz.mitalor.feature.catalogue.data.entity.CatalogueContentPageApiEntity
import cz.mitalor.feature.catalogue.data.entity.CatalogueContentPageItemApiEntity
import cz.mitalor.feature.catalogue.data.entity.database.CatalogueContentDbEntity
import cz.mitalor.feature.catalogue.data.entity.database.CatalogueContentPageDbEntity
import cz.mitalor.feature.catalogue.data.entity.database.CatalogueContentPageItemDbEntity
import cz.mitalor.feature.catalogue.data.entity.database.CatalogueContentPageItemVisualAspectDbEntity
import io.reactivex.Completable
import io.reactivex.Observable

// 30 minutes
private const val ttlMs = 1800000L

class CurrentCatalogueRepositoryImpl(
    private val remoteDataSource: CurrentCatalogueRemoteDataSource,
    private val localDataSource: CurrentCatalogueDBDao,
    private val database: CatalogueDatabase
) : CurrentCatalogueRepository {

    /**
     * Hands the cache its three steps in this order: local read, remote fetch of the API entity,
     * and local save.
     */
    private val cache = CacheWithRemoteDataSource(
        ::loadFromCache,
        { remoteDataSource.getCurrentCatalogueContent() },
        ::saveToCache
    )

    override fun getCurrentCatalogue(): Observable<Data<CatalogueContentModel>> = cache.observeAndUpdateIfOlderThan(ttlMs)

    /**
     * Each emitted content row runs blocking DAO lookups inside map: one for the pages, one per
     * page for its items and one per item for its visual aspects; with 2 pages holding 3 and 1
     * items that is 1 + 2 + 4 = 7 calls.
     */
    private fun loadFromCache(): Observable<DataWithTimestamp<CatalogueContentModel>> =
        localDataSource.getObservableItemWithDefaultIfEmpty().map {
            val pages = localDataSource.getPagesForContent(it.id)
            // items and visualAspects are built from pages in the same order, so items[index] and
            // visualAspects[index][itemIndex] match the page and item being mapped below; the
            // inner it here is a page, not the content row.
            val items = pages.map {
                localDataSource.getPageItemsForPage(it.id)
            }
            val visualAspects = items.map {
                it.map { localDataSource.getPageItemVisualAspectsForPageItem(it.id) }
            }
            DataWithTimestamp(
                CatalogueContentModel(
                    it.catalogueCode,
                    it.title,
                    pages.mapIndexed { index, catalogueContentPageDbEntity ->
                        CatalogueContentPageModel(
                            catalogueContentPageDbEntity.pageIndex,
                            catalogueContentPageDbEntity.url,
                            items[index].mapIndexed { itemIndex, catalogueContentPageItemDbEntity ->
                                CatalogueContentPageItemModel(
                                    catalogueContentPageItemDbEntity.itemCode,
                                    visualAspects[index][itemIndex].map {
                                        it.visualAspect
                                    }
                                )
                            }

                        )
                    }
                ),
                it.timestamp
            )
        }

    private fun saveToCache(dataWithTimestamp: DataWithTimestamp<CatalogueContentApiEntity>): Completable =
        Completable.create { emitter ->
            database.runInTransaction {
                // The deletes run before the timestamp check, so a response without a timestamp
                // clears the stored catalogue; an exception from any insert rolls these deletes
                // back with the transaction.
                localDataSource.deleteCatalogueContentDbEntities()
                localDataSource.deleteCatalogueContentPageDbEntities()
                localDataSource.deleteCatalogueContentPageItemDbEntities()
                localDataSource.deleteCatalogueContentPageItemVisualAspectDbEntities()
                // without a timestamp nothing is stored
                dataWithTimestamp.timestamp?.let { timestamp ->
                    val data = dataWithTimestamp.data
                    // A null catalogueCode stores nothing beyond the cleared tables and leads to
                    // the error signalled after this block.
                    data.catalogueCode?.let { catalogueCode ->
                        val contentDbId = localDataSource.insertContent(CatalogueContentDbEntity(
                            timestamp,
                            catalogueCode,
                            data.title
                        ))
                        // Pages need contentDbId, so the content row is inserted first. A null page
                        // list stores the catalogue without pages.
                        data.pages?.forEach { savePage(it, contentDbId) }
                        emitter.onComplete()
                        // Leaves the transaction lambda, so the onComplete at the end is not
                        // called a second time.
                        return@runInTransaction
                    }
                    emitter.onError(IllegalStateException( "Current catalogue has code = null"))
                }
                // Reached with a null timestamp, completing after all four tables were emptied.
                emitter.onComplete()
            }
        }


    /**
     * The page row is inserted first because its returned id becomes the pageId of every item; a
     * null pageItems list stores the page alone.
     */
    private fun savePage(catalogueContentPageApiEntity: CatalogueContentPageApiEntity, contentId: Long) {
        val pageDbId = localDataSource.insertPage(
            CatalogueContentPageDbEntity(
                catalogueContentPageApiEntity.pageIndex,
                catalogueContentPageApiEntity.url,
                contentId
            )
        )
        catalogueContentPageApiEntity.pageItems?.forEach { savePageItem(it, pageDbId) }
    }

    private fun savePageItem(catalogueContentPageItemApiEntity: CatalogueContentPageItemApiEntity, pageId: Long) {
        val itemDbId = localDataSource.insertPageItem(
            CatalogueContentPageItemDbEntity(
                catalogueContentPageItemApiEntity.itemCode,
                pageId
            )
        )
        // All visual aspects of one item go in a single insert call, one row per value linked by
        // itemDbId; a null list stores none.
        catalogueContentPageItemApiEntity.visualAspects?.let {
            localDataSource.insertPageItemVisualAspects(
                it.map {
                    CatalogueContentPageItemVisualAspectDbEntity(
                        it,
                        itemDbId
                    )
                }
            )
        }
    }
}
