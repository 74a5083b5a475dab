/*
 * Serves product prices from a local database cache and refreshes them from the remote source once
 * the cache is older than 30 minutes. getPrice deduplicates the codes and builds a
 * CacheWithRemoteDataSource. That cache reads through loadFromDb, fetches from the remote source
 * and writes fetched data back through saveToCache. If this stream errors, getPrice falls back to
 * database-only data. loadFromDb treats any partial match as no data, so a cached result is only
 * ever complete for the requested codes.
 */
package cz.mitalor.feature.item.product.domain.repository

import cz.mitalor.base.cache.domain.CacheWithRemoteDataSource
import cz.mitalor.base.cache.domain.CacheWithRemoteDataSource.UpdateDelegate
import cz.mitalor.base.cache.domain.model.CachedData
import cz.mitalor.base.cache.domain.model.Data
import cz.mitalor.base.cache.domain.model.DataWithTimestamp
import cz.mitalor.base.cache.domain.model.NoData
import cz.mitalor.feature.item.product.data.datasource.local.ProductPricesDBDao
import cz.mitalor.feature.item.product.data.datasource.remote.PriceRemoteDataSource
import cz.mitalor.feature.item.product.data.entity.database.product.ProductPriceDbEntity
import cz.mitalor.feature.item.product.data.entity.database.product.toModel
import cz.mitalor.feature.item.product.domain.model.ProductPriceModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class PriceRepositoryImpl(
    private val localDataSource: ProductPricesDBDao,
    private val remoteDataSource: PriceRemoteDataSource
) : PriceRepository, UpdateDelegate {

    /**
     * Product Repository with Cache and remote data source.
     */
    private fun cacheFor(codes: List<String>): CacheWithRemoteDataSource<List<ProductPriceModel>, List<ProductPriceModel>> =
        CacheWithRemoteDataSource(
            cache = { loadFromDb(codes) },
            remote = {
                remoteDataSource.getPrice(codes)
            },
            saveRemoteToCache = { saveToCache(it) },
            updateDelegate = this
        )

    override fun getPrice(productCodes: List<String>): Observable<Data<List<ProductPriceModel>>> {
        // Deduplication matters because loadFromDb compares the row count with codes.size: for
        // ["A","A"], one stored row would never match a size of 2.
        val codes = productCodes.distinct()
        //Observable from cache with auto update data if Cache is to old (30 minutes)
        val cacheObservable = cacheFor(codes).observeAndUpdateIfOlderThan(1800000L)
        //Observable from database only
        val databaseObservable = loadFromDb(codes).map<Data<List<ProductPriceModel>>> {
            // A null timestamp means loadFromDb found an incomplete set, so the fallback emits
            // NoData rather than partial prices.
            it.timestamp?.let { timestamp ->
                CachedData(it.data, timestamp)
            } ?: NoData()
        }
        //If we can not load Data from remote source, we try emit data from cache.
        return cacheObservable.onErrorResumeWith(databaseObservable)
    }

    private fun loadFromDb(codes: List<String>): Observable<DataWithTimestamp<List<ProductPriceModel>>> {
        return localDataSource.getProductPricesByProductCode(codes).map {
            // Only the first row's save time is used as the timestamp for the whole list.
            val timeStamp = it.getOrNull(0)?.cacheSaveTime
            // With 3 requested codes but only 2 stored rows, the result is an empty list with no
            // timestamp. An empty code list also ends up here.
            if (it.isEmpty() || it.size != codes.size) {
                DataWithTimestamp(emptyList(), null)
            } else {
                DataWithTimestamp(it.map { price -> price.toModel() }, timeStamp)
            }
        }
    }

    private fun saveToCache(response: DataWithTimestamp<List<ProductPriceModel>>): Completable {
        return response.timestamp?.let {
            localDataSource.insertProductPrices(
                response.data.map { price ->
                    ProductPriceDbEntity(
                        productCode = price.productCode,
                        basicCataloguePrice = price.basePrice?.toDouble(),
                        currentPrice = price.currentPrice?.toDouble(),
                        cacheSaveTime = it.toLong()
                    )
                }
            )
        } ?: Completable.complete()
    }

    /**
     * Returns true for every index, so any update the cache asks about is permitted.
     */
    override fun isUpdateAllowed(index: Int): Boolean {
        return true
    }

}
