/*
 * Serves a sponsor's store model by combining a local database copy with a remote source through
 * one shared cache helper. getPbsModel stores the sponsor ID in a field, then asks the cache to
 * observe the data and refresh it once it is older than the 30-minute limit. Reads go through
 * loadFromCache, which joins the store row, its lists and their product rows into one model.
 * Remote results are written back through saveToCache. Both paths read the mutable sponsorId field
 * when they run, so getPbsModel must set it first.
 */
package cz.mitalor.feature.personalbeautystore.domain.repository

import cz.mitalor.base.cache.domain.CacheWithRemoteDataSource
import cz.mitalor.base.cache.domain.model.DataWithTimestamp
import cz.mitalor.base.cache.domain.model.filterData
import cz.mitalor.feature.personalbeautystore.data.datasource.local.PbsDBDao
import cz.mitalor.feature.personalbeautystore.data.datasource.remote.AAPbsRemoteDataSource
import cz.mitalor.feature.personalbeautystore.data.entity.database.PbsEntity
import cz.mitalor.feature.personalbeautystore.data.entity.database.PbsListEntity
import cz.mitalor.feature.personalbeautystore.data.entity.database.PplProductEntity
import cz.mitalor.feature.personalbeautystore.domain.model.AAPersonalBeautyStoreModel
import cz.mitalor.feature.personalbeautystore.domain.model.PersonalProductListModel
import cz.mitalor.feature.personalbeautystore.domain.model.PplProductModel

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

// Cached data older than 30 minutes gets refreshed from the remote source
private const val CACHE_MAX_AGE_MILLIS = 1800000L

internal class AAPersonalBeautyStoreRepositoryImpl(
        private val remoteDataSource: AAPbsRemoteDataSource,
        private val localDataSource: PbsDBDao
) : AAPersonalBeautyStoreRepository {

    /**
     * Read lazily by the cache lambdas and saveToCache; while it is null, cache and remote reads
     * fail with NullPointerException and saving writes nothing.
     */
    var sponsorId: String? = null

    /**
     * Built once per instance, so every call shares it; the lambdas look up sponsorId each time
     * they run rather than capturing a value.
     */
    private val cache = CacheWithRemoteDataSource<AAPersonalBeautyStoreModel, AAPersonalBeautyStoreModel>(
            cache = { sponsorId?.let { loadFromCache(it) } ?: Observable.error(NullPointerException()) },
            remote = { sponsorId?.let { remoteDataSource.get(it) } ?: Single.error(NullPointerException()) },
            saveRemoteToCache = ::saveToCache
    )

    /**
     * Clears all three tables (the deletes take no sponsor argument), then inserts the store row,
     * its lists and a flattened list of product rows. A null timestamp is stored as 0, which
     * loadFromCache turns back into null. Two lists with 2 and 3 products give 2 list rows and 5
     * product rows.
     */
    private fun saveToCache(data: DataWithTimestamp<AAPersonalBeautyStoreModel>) = sponsorId?.let {
        // The deletes run before any insert, so rows left from an earlier save cannot mix with the
        // new ones.
        Completable.concatArray(
                localDataSource.deletePbsConceptEntities(),
                localDataSource.deletePbsEntities(),
                localDataSource.deletePbsListEntities()
        )
                .andThen(localDataSource.insertPbs(PbsEntity(
                        sponsorId = it,
                        description = data.data.description,
                        name = data.data.name,
                        photoUrl = data.data.photoUrl,
                        cacheSaveTime = data.timestamp ?: 0))
                )
                .andThen(localDataSource.insertPbsLists(data.data.personalProductLists.map { list -> PbsListEntity(
                        name = list.name,
                        sponsorId = it,
                        created = list.createdAt
                )
                }))
                .andThen(localDataSource.insertPbsConceptEntities(data.data.personalProductLists.map { list ->
                    list.products.map { product ->
                        PplProductEntity(
                                productCode = product.productCode,
                                conceptCode = product.conceptCode,
                                listName = list.name
                        )
                    }
                }.flatten()))
    } ?: Completable.complete()

    override fun getPbsModel(sponsorId: String): Observable<AAPersonalBeautyStoreModel> {
        // Overwrites the ID that the shared cache reads, so a later call with another sponsor
        // changes what this instance loads and saves.
        this.sponsorId = sponsorId
        return cache.observeAndUpdateIfOlderThan(CACHE_MAX_AGE_MILLIS).filterData()
    }

    /**
     * Nests three queries: the store row, then the sponsor's lists, then the product rows for all
     * of those list names at once. Each list model keeps only the product rows whose listName
     * matches it; for lists A and B, a row tagged A goes only to A. A missing description becomes
     * an empty string.
     */
    private fun loadFromCache(sponsorId: String) = localDataSource.getPbsEntityOrDefault(sponsorId)
            .flatMap { pbsEntity -> localDataSource.getPbsLists(sponsorId).flatMap { pbsList ->
                localDataSource.getPbsConcepts(pbsList.map { it.name }).map { ppList ->
                    AAPersonalBeautyStoreModel(
                            name = pbsEntity.name,
                            description = pbsEntity.description ?: "",
                            photoUrl = pbsEntity.photoUrl,
                            personalProductLists = pbsList.map { pbsList ->
                                PersonalProductListModel(
                                        name = pbsList.name,
                                        products = ppList.filter { pbsList.name == it.listName }
                                                .map { ppModel -> PplProductModel(ppModel.conceptCode, ppModel.productCode) },
                                        createdAt = pbsList.created)
                            }).let { model ->
                        // A save time of 0 means the data has never been cached
                        if (pbsEntity.cacheSaveTime == 0L) DataWithTimestamp(model, null)
                        else DataWithTimestamp(model, pbsEntity.cacheSaveTime)
                    }
                }
            }
            }

}
