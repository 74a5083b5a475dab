package cz.mitalor.feature.personalbeautystore.data.datasource.remote

import io.reactivex.rxjava3.core.Single

/**
 * Looks up a profile photo URL for a customer id as a single value.
 */
interface OAPBSProfilePhotoUrlRemoteDataSource {
    fun getProfilePhotoUrl(customerId:Long): Single<String>
}
