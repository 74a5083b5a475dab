package cz.mitalor.feature.personalbeautystore.data.datasource.remote

import cz.mitalor.feature.personalbeautystore.domain.model.OAPersonalBeautyStoreModel

import io.reactivex.rxjava3.core.Single

/**
 * Provides the other store model as a single remote result, taking no sponsor argument.
 */
interface OAPbsRemoteDataSource {

    fun getPbs(): Single<OAPersonalBeautyStoreModel>
}
