package cz.mitalor.feature.personalbeautystore.domain.repository

import cz.mitalor.feature.personalbeautystore.domain.model.OAPersonalBeautyStoreModel

import io.reactivex.rxjava3.core.Observable

internal interface OAPersonalBeautyStoreRepository {

    /**
     * Unlike AAPersonalBeautyStoreRepository, this takes no sponsor ID.
     */
    fun getPbsModel(): Observable<OAPersonalBeautyStoreModel>
}
