package cz.mitalor.feature.personalbeautystore.data.datasource.remote

import cz.mitalor.feature.personalbeautystore.domain.model.AAPersonalBeautyStoreModel

import io.reactivex.rxjava3.core.Single

/**
 * Fetches the store model for one sponsor from a remote source, as a single result or an error.
 */
interface AAPbsRemoteDataSource {

    fun get(sponsorId: String): Single<AAPersonalBeautyStoreModel>
}
