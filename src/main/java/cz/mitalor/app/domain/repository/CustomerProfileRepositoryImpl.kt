/*
 * Keeps one customer profile in a local database and refreshes it from the remote source through a
 * CacheWithRemoteDataSource built from this class's load and save functions. Reads turn the first
 * stored row into a model with its timestamp. Saves replace the stored rows and then copy the
 * consultant number into user properties. Delegate callbacks set and clear a flag that blocks a
 * new update while one is running.
 */
package cz.mitalor.app.domain.repository

import cz.mitalor.app.data.datasource.local.CustomerProfileDBDao
import cz.mitalor.app.data.datasource.remote.CustomerProfileDataSource
import cz.mitalor.app.data.entity.database.CustomerProfileDbEntity
import cz.mitalor.app.data.entity.database.toModel
import cz.mitalor.app.domain.model.CustomerProfileModel
import cz.mitalor.base.cache.domain.CacheWithRemoteDataSource
import cz.mitalor.base.cache.domain.model.DataWithTimestamp
import cz.mitalor.base.cache.domain.model.filterData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class CustomerProfileRepositoryImpl(
    private val remoteDataSource: CustomerProfileDataSource,
    private val localDataSource: CustomerProfileDBDao,
    private val userPropertyRepository: UserPropertyRepository
) : CustomerProfileRepository, CacheWithRemoteDataSource.UpdateDelegate {

    /**
     * Takes the local load, the remote fetch and the local save in that order, with this object as
     * update delegate; the cache holds a list, but the remote gives one model.
     */
    private val cache: CacheWithRemoteDataSource<List<CustomerProfileModel>, CustomerProfileModel> =
        CacheWithRemoteDataSource(
            ::loadFromCache,
            remoteDataSource::getCustomerProfile,
            ::saveToCache,
            this
        )

    private var updateInProgress = false

    private fun loadFromCache(): Observable<DataWithTimestamp<List<CustomerProfileModel>>> =
        localDataSource.getProfiles().map {
            // An empty table gives an empty list with a null timestamp; otherwise only the first
            // row is used, even if there are more.
            if (it.isEmpty()) {
                DataWithTimestamp(emptyList(), null)
            } else {
                val entity = it.first()
                DataWithTimestamp(listOf(entity.toModel()), entity.timestamp)
            }
        }

    private fun saveToCache(data: DataWithTimestamp<CustomerProfileModel>): Completable {
        val timestamp = data.timestamp?.toLong()
        // Without a timestamp nothing is written, and the stored row is kept.
        return if (timestamp == null) {
            Completable.complete()
        } else {
            // Deleting before inserting leaves a single profile row; the consultant number is
            // applied only after both steps complete.
            localDataSource.deleteEntities()
                .andThen(
                    localDataSource.insertProfile(
                        CustomerProfileDbEntity(
                            data.data.customerId,
                            data.data.consultantNumber,
                            data.data.customerCategory.name,
                            data.data.customerCategoryDescription,
                            data.data.firstName,
                            data.data.lastName,
                            data.data.title,
                            data.data.titleCode,
                            data.data.localizedTitle,
                            data.data.isVipCustomer,
                            data.data.sponsorName,
                            data.data.sponsorNumber,
                            timestamp
                        )
                    )
                )
                .andThen(Completable.fromAction { applyConsultantNumber(data) })
        }
    }

    private fun applyConsultantNumber(data: DataWithTimestamp<CustomerProfileModel>) {
        // Zero counts as no consultant number, so the property is cleared rather than set to 0.
        if (data.data.consultantNumber != 0L) {
            userPropertyRepository.consultantNumber = data.data.consultantNumber
        } else {
            userPropertyRepository.consultantNumber = null
        }
    }

    // Refreshes the cached profile when it is older than 30 minutes.
    override val customerProfile: Observable<CustomerProfileModel>
        get() = cache.observeAndUpdateIfOlderThan(1800000L)
            .filterData()
            .map { it.first() }

    override fun onUpdateFinished() {
        super.onUpdateFinished()
        updateInProgress = false
    }

    override fun onUpdateStarted() {
        super.onUpdateStarted()
        updateInProgress = true
    }

    /**
     * The index is ignored; every update is refused between onUpdateStarted and onUpdateFinished.
     */
    override fun isUpdateAllowed(index: Int): Boolean {
        return !(updateInProgress)
    }

    /**
     * Clears only the stored rows; the update flag and the consultant number property stay as they
     * are.
     */
    override fun flush(): Completable = localDataSource.deleteEntities()
}
