/*
 * Serves product concepts from local tables, joined with their products and current prices, and
 * refreshes them from a remote source once the stored copy is a day old. getConcepts drops
 * duplicate codes and hands a per-request CacheWithRemoteDataSource the cache reader, the remote
 * fetch and saveToCache; getConcept narrows that list result to one concept. loadFromCache yields
 * data only when every requested concept is stored. saveToCache writes concepts and products with
 * the remote timestamp. If the refreshing stream fails, the plain cache read is emitted instead.
 */
package cz.mitalor.feature.item.product.domain.repository

import cz.mitalor.base.cache.domain.CacheWithRemoteDataSource
import cz.mitalor.base.cache.domain.model.CachedData
import cz.mitalor.base.cache.domain.model.Data
import cz.mitalor.base.cache.domain.model.DataWithTimestamp
import cz.mitalor.base.cache.domain.model.FreshData
import cz.mitalor.base.cache.domain.model.NoData
import cz.mitalor.base.cache.domain.model.filterData
import cz.mitalor.feature.item.product.data.database.ProductsDatabase
import cz.mitalor.feature.item.product.data.datasource.local.ConceptsDBDao
import cz.mitalor.feature.item.product.data.datasource.local.ProductsDBDao
import cz.mitalor.feature.item.product.data.datasource.remote.ConceptRemoteDataSource
import cz.mitalor.feature.item.product.data.entity.database.ConceptDbEntity
import cz.mitalor.feature.item.product.data.entity.database.product.ProductDbEntity
import cz.mitalor.feature.item.product.data.entity.database.product.toModel
import cz.mitalor.feature.item.product.domain.model.ConceptModel

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * The two DAOs hold the cached rows, priceRepository supplies prices at read time, and database is
 * used only to group writes into one transaction.
 */
internal class ConceptRepositoryImpl(
    private val conceptDao: ConceptsDBDao,
    private val productDao: ProductsDBDao,
    private val remoteDataSource: ConceptRemoteDataSource,
    private val priceRepository: PriceRepository,
    private val database: ProductsDatabase
) : ConceptRepository {

    /**
     * A new wrapper is built for each request, so the cache read, remote fetch and save all work
     * on the same code list.
     */
    private fun cacheFor(codes: List<String>) = CacheWithRemoteDataSource(
        cache = { loadFromCache(codes) },
        remote = { remoteDataSource.getConcepts(codes) },
        saveRemoteToCache = ::saveToCache,
    )

    /**
     * Keeps the Data subtype and updatedOn of the list result and takes its first element.
     */
    override fun getConcept(code: String): Observable<Data<ConceptModel>> =
        getConcepts(listOf(code)).map { data ->
            when (data) {
                is NoData -> NoData<ConceptModel>()
                is CachedData -> CachedData(data.data[0], data.updatedOn)
                is FreshData -> FreshData(data.data[0], data.updatedOn)
            }
        }

    /**
     * On error the fallback stream is subscribed to. A stored timestamp gives CachedData, and the
     * empty result with a null timestamp gives NoData.
     */
    override fun getConcepts(codes: List<String>): Observable<Data<List<ConceptModel>>> {
        // Dropping duplicates keeps the size check in loadFromCache comparing against unique codes.
        val requestedCodes = codes.distinct()
        // Refresh from remote when the cached data is older than one day
        return cacheFor(requestedCodes).observeAndUpdateIfOlderThan(86400000L)
            .onErrorResumeWith(
                loadFromCache(requestedCodes).map { data ->
                    data.timestamp?.let { timestamp ->
                        CachedData(data.data, timestamp)
                    } ?: NoData<List<ConceptModel>>()
                }
            )
    }

    /**
     * The size check counts rows, so it relies on one stored row per code. For example, codes [A,
     * B] with only A stored give 1 ≠ 2, so an empty list with a null timestamp is emitted. The
     * result is sorted into request order and carries the first concept's save time.
     */
    private fun loadFromCache(codes: List<String>): Observable<DataWithTimestamp<List<ConceptModel>>> =
        conceptDao.getConceptsByConceptCode(codes)
            .flatMap { conceptList ->
                // The cache is only used when every requested concept is stored
                if (conceptList.isNotEmpty() && conceptList.size == codes.size) {
                    // Each emission of the product rows starts a price lookup for those product
                    // codes, and concatMap keeps the results in emission order.
                    productDao.getProductListByConceptCodes(conceptList.map { it.conceptCode }).concatMap { productList ->
                        priceRepository.getPrice(productList.map { it.productCode })
                            .filterData()
                            .map { priceList ->
                                productList.map { productEntity ->
                                    val product = productEntity.toModel()
                                    // If several price entries match one product code, the last
                                    // one wins. With no match, both prices become null.
                                    val upToDatePrice = priceList.lastOrNull {
                                        it.productCode == product.productCode
                                    }
                                    // Only the two prices are replaced. All other fields come from
                                    // the stored product row.
                                    product.copy(
                                        basePrice = upToDatePrice?.basePrice?.toDouble(),
                                        currentPrice = upToDatePrice?.currentPrice?.toDouble(),
                                    )
                                }
                            }
                    }.map { products ->
                        conceptList.map { conceptEntity ->
                            ConceptModel(
                                conceptCode = conceptEntity.conceptCode,
                                productName = conceptEntity.productName,
                                description = conceptEntity.productDescription,
                                ingredients = conceptEntity.ingredients,
                                howToUse = conceptEntity.howToUse,
                                brandId = conceptEntity.brandId,
                                products = products.filter { it.conceptCode == conceptEntity.conceptCode },
                                isMultiProduct = conceptEntity.isMultiProduct,
                                defaultProduct = products.lastOrNull { it.productCode == conceptEntity.productCode },
                            )
                        }.sortedBy { codes.indexOf(it.conceptCode) }
                            .let { DataWithTimestamp(it, conceptList.getOrNull(0)?.cacheSaveTime) }
                    }
                } else Observable.just(DataWithTimestamp(emptyList(), null))
            }

    /**
     * Nothing is written when the timestamp is null. Every concept and product row gets the same
     * timestamp, which loadFromCache later reports.
     */
    private fun saveToCache(data: DataWithTimestamp<List<ConceptModel>>): Completable {
        // The writes run only when the Completable is subscribed.
        return Completable.fromAction {
            // Concepts and their products are written inside one transaction, so their rows are
            // committed together.
            database.runInTransaction {
                data.timestamp?.let { timestamp ->
                    data.data.forEach { concept ->
                        conceptDao.insertConcept(
                            ConceptDbEntity(
                                conceptCode = concept.conceptCode,
                                brandId = concept.brandId,
                                ingredients = concept.ingredients,
                                productDescription = concept.description,
                                howToUse = concept.howToUse,
                                isMultiProduct = concept.isMultiProduct,
                                productCode = concept.defaultProduct?.productCode,
                                productName = concept.productName,
                                cacheSaveTime = timestamp,
                            )
                        )
                        // Product rows take the parent concept's code, which is the key
                        // loadFromCache later uses to find them.
                        productDao.insertProducts(
                            concept.products.map {
                                // No price fields are stored. Prices are fetched again from
                                // priceRepository on each cache read.
                                ProductDbEntity(
                                    productCode = it.productCode,
                                    conceptCode = concept.conceptCode,
                                    color = it.color,
                                    colorHexCode = it.colorHexCode,
                                    colorImageUrl = it.colorImageUrl,
                                    volume = it.volume?.toDouble(),
                                    volumeUnit = it.volumeUnit,
                                    imageUrl = it.imageUrl,
                                    cacheSaveTime = timestamp,
                                )
                            },
                        )
                    }
                }
            }
        }
    }

}
