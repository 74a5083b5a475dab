/*
 * Serves brand data from a local database and refreshes it from a remote source through a cache
 * helper. Both public getters build a cache for the requested ids that reads with loadFromCache
 * and writes with saveToCache, then ask for an update once the data is more than a day old. On
 * error they fall back to a plain local read, where a missing timestamp becomes NoData. The result
 * is then reshaped: getBrand keeps the first brand and getBrands maps each brand to an item model.
 */
package cz.mitalor.feature.item.brand.domain.repository

import cz.mitalor.base.cache.domain.CacheWithRemoteDataSource
import cz.mitalor.base.cache.domain.model.CachedData
import cz.mitalor.base.cache.domain.model.Data
import cz.mitalor.base.cache.domain.model.DataWithTimestamp
import cz.mitalor.base.cache.domain.model.FreshData
import cz.mitalor.base.cache.domain.model.NoData
import cz.mitalor.feature.aa.item.brand.domain.model.BrandItemModel
import cz.mitalor.feature.aa.item.brand.domain.model.BrandModel
import cz.mitalor.feature.aa.item.brand.domain.model.toItemModel
import cz.mitalor.feature.aa.item.brand.domain.repository.BrandRepository
import cz.mitalor.feature.item.brand.data.datasource.local.BrandsDBDao
import cz.mitalor.feature.item.brand.data.datasource.remote.BrandRemoteDataSource
import cz.mitalor.feature.item.brand.data.entity.database.BrandConceptsDbEntity
import cz.mitalor.feature.item.brand.data.entity.database.BrandDbEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class BrandRepositoryImpl(
        private val remoteDataSource: BrandRemoteDataSource,
        private val localDataSource: BrandsDBDao) : BrandRepository {

    /**
     * Builds a new cache helper on each call, bound to the given ids, so the local read and the
     * remote fetch always cover the same id list.
     */
    private fun cacheFor(ids: List<String>) = CacheWithRemoteDataSource(
            cache = { loadFromCache(ids) },
            remote = { remoteDataSource.getBrands(ids) },
            saveRemoteToCache = ::saveToCache
    )

    /**
     * The single id is wrapped in a list so it can reuse the list-based cache, and
     * FirstBrandDataMapper then takes the first element back out.
     */
    override fun getBrand(id: String): Observable<Data<BrandModel>> {
        val ids = listOf(id)

        // Refresh when the cached data is older than one day
        return cacheFor(ids).observeAndUpdateIfOlderThan(86400000L)
                .onErrorResumeWith(loadFromCache(ids).map(TimestampToDataMapper))
                .map(FirstBrandDataMapper)
    }

    override fun getBrands(ids: List<String>): Observable<Data<List<BrandItemModel>>> {
        // Refresh when the cached data is older than one day
        return cacheFor(ids).observeAndUpdateIfOlderThan(86400000L)
                .onErrorResumeWith(loadFromCache(ids).map(TimestampToDataListMapper))
                .map(BrandDataToItemDataMapper)
    }

    /**
     * Writes nothing and completes at once when the timestamp is null. Otherwise, brand rows
     * stamped with that timestamp are inserted first, and concept rows only after that insert
     * completes. For example, brand X with concepts [c1, c2] gives the rows (c1, X) and (c2, X).
     */
    private fun saveToCache(data: DataWithTimestamp<List<BrandModel>>): Completable =
            data.timestamp?.let { timestamp ->
                localDataSource.insertBrands(data.data.map { BrandDbEntity(it.id, it.name, it.imageUrl, it.description, timestamp) })
                        .andThen(localDataSource.insertBrandConcepts(data.data.map { productDetailModel ->
                            productDetailModel.concepts.map { BrandConceptsDbEntity(it, productDetailModel.id) }
                        }.flatten()))
            } ?: Completable.complete()

    /**
     * Reports a cache miss as an empty list with a null timestamp, which the fallback mappers turn
     * into NoData.
     */
    private fun loadFromCache(ids: List<String>): Observable<DataWithTimestamp<List<BrandModel>>> {
        return localDataSource.getBrandsByIds(ids)
                .flatMap { brandEntities ->
                    if (brandEntities.isEmpty() || brandEntities.size != ids.size) {
                        // A partial hit counts as a miss. For ids [a, b] where only a is stored,
                        // the sizes 1 and 2 differ, so nothing is returned. Duplicate ids such as
                        // [a, a] that match one row also differ in size and count as a miss.
                        Observable.just(DataWithTimestamp(emptyList(), null))
                    } else {
                        // The concepts for all the ids come back in one query and are split per
                        // brand below. The first row's cacheSaveTime stands as the timestamp for
                        // the whole list.
                        localDataSource.getBrandConcepts(ids).map { brandConcepts ->
                            DataWithTimestamp(
                                    brandEntities.map { brandModel ->
                                        BrandModel(
                                                id = brandModel.id,
                                                name = brandModel.name,
                                                imageUrl = brandModel.imageUrl,
                                                description = brandModel.description,
                                                // Get only actual concepts for the actual brand
                                                concepts = brandConcepts
                                                        .filter { it.brandId == brandModel.id }
                                                        .map { it.conceptCode }
                                        )
                                    },
                                    brandEntities.getOrNull(0)?.cacheSaveTime
                            )
                        }
                    }
                }
    }

    companion object {
        /**
         * A null timestamp gives NoData; otherwise the list is wrapped as CachedData with that
         * timestamp.
         */
        private val TimestampToDataMapper = { timestamp: DataWithTimestamp<List<BrandModel>> ->
            timestamp.timestamp?.let { CachedData(timestamp.data, it) } ?: NoData<List<BrandModel>>()
        }
        private val TimestampToDataListMapper = { timestamp: DataWithTimestamp<List<BrandModel>> ->
            timestamp.timestamp?.let { CachedData(timestamp.data, it) } ?: NoData<List<BrandModel>>()
        }
        /**
         * Keeps the Data kind and its updatedOn, and replaces the list with its first element via
         * first().
         */
        private val FirstBrandDataMapper = { data: Data<List<BrandModel>> ->
            when (data) {
                is NoData -> NoData<BrandModel>()
                is CachedData -> CachedData(data.data.first(), data.updatedOn)
                is FreshData -> FreshData(data.data.first(), data.updatedOn)
            }
        }
        /**
         * Keeps the Data kind and its updatedOn, and converts each brand with toItemModel.
         */
        private val BrandDataToItemDataMapper = { data: Data<List<BrandModel>> ->
            when (data) {
                is NoData -> NoData<List<BrandItemModel>>()
                is CachedData -> CachedData(data.data.map { it.toItemModel() }, data.updatedOn)
                is FreshData -> FreshData(data.data.map { it.toItemModel() }, data.updatedOn)
            }
        }
    }
}
