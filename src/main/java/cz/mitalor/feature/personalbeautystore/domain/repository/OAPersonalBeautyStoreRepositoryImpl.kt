/*
 * Supplies the personal beauty store model for the current customer's sponsor by combining a
 * locally stored entity with a remote fetch through a cache helper. The helper receives three
 * functions: one that reads the local entity, one that calls the remote source, and one that
 * writes a result back. Reads are keyed by the customer profile's sponsor number, and writes
 * replace the stored entities with the single new one. If the cached stream fails, getPbsModel
 * falls back to the local copy alone before filtering the result down to models.
 */
package cz.mitalor.feature.personalbeautystore.domain.repository

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.base.cache.domain.CacheWithRemoteDataSource
import cz.mitalor.base.cache.domain.model.CachedData
import cz.mitalor.base.cache.domain.model.Data
import cz.mitalor.base.cache.domain.model.DataWithTimestamp
import cz.mitalor.base.cache.domain.model.NoData
import cz.mitalor.base.cache.domain.model.filterData
import cz.mitalor.feature.personalbeautystore.data.datasource.local.PbsOADBDao
import cz.mitalor.feature.personalbeautystore.data.datasource.remote.OAPbsRemoteDataSource
import cz.mitalor.feature.personalbeautystore.data.entity.database.OAPbsEntity
import cz.mitalor.feature.personalbeautystore.domain.model.OAPersonalBeautyStoreModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

// Cache lifetime: 30 minutes
private const val CACHE_PBS_OA = 1800000L

class OAPersonalBeautyStoreRepositoryImpl(
    private val customerProfileRepository: CustomerProfileRepository,
    private val remoteDataSource: OAPbsRemoteDataSource,
    private val localDataSource: PbsOADBDao
) : OAPersonalBeautyStoreRepository {

    /**
     * Method references keep the read and write logic in this class; the remote lambda calls
     * getPbs each time the helper invokes it.
     */
    private val cache: CacheWithRemoteDataSource<OAPersonalBeautyStoreModel, OAPersonalBeautyStoreModel> = CacheWithRemoteDataSource(
        ::loadFromCache,
        { remoteDataSource.getPbs() },
        ::saveToCache
    )

    /**
     * Each profile emission triggers a new entity lookup using the sponsor number as a string, and
     * the entity's cacheSaveTime becomes the timestamp the cache judges age by.
     */
    private fun loadFromCache(): Observable<DataWithTimestamp<OAPersonalBeautyStoreModel>> {
        return customerProfileRepository.customerProfile
            .map { customerProfile -> customerProfile.sponsorNumber.toString() }
            .flatMap { sponsorNumber -> localDataSource.getOAPbsEntityOrDefault(sponsorNumber) }
            .map { entity ->
                DataWithTimestamp(
                    OAPersonalBeautyStoreModel(
                        entity.sponsorId,
                        entity.sponsorName,
                        entity.name,
                        entity.description,
                        entity.hasPpl,
                        entity.photoUrl,
                        entity.url
                    ),
                    entity.cacheSaveTime
                )
            }
    }

    override fun getPbsModel(): Observable<OAPersonalBeautyStoreModel> {
        // The threshold passed here is the 30-minute constant in milliseconds; on error,
        // onErrorResumeWith swaps in a stream that reads only the local copy.
        return cache.observeAndUpdateIfOlderThan(CACHE_PBS_OA)
            .onErrorResumeWith(loadFromCache().map<Data<OAPersonalBeautyStoreModel>> { cachedData ->
                // Entries without a timestamp are treated as missing
                val timestamp = cachedData.timestamp
                if (timestamp != null) {
                    // CachedData takes the timestamp, which is known to be non-null here.
                    CachedData(cachedData.data, timestamp)
                } else {
                    NoData()
                }
            })
            .filterData()
    }

    /**
     * A null timestamp is stored as 0L, so the entity later reads back with timestamp 0 rather
     * than as missing.
     */
    private fun saveToCache(data: DataWithTimestamp<OAPersonalBeautyStoreModel>): Completable {
        val entity = with(data.data) {
            OAPbsEntity(
                sponsorId,
                sponsorName,
                name,
                description,
                hasPpl,
                photoUrl,
                url,
                data.timestamp ?: 0L
            )
        }
        // andThen runs the insert only after the delete completes, so a failed delete skips the
        // insert and the error reaches the caller.
        return localDataSource.deleteOAPbsEntities().andThen(localDataSource.insertOAPbs(entity))
    }
}
