/*
 * Declares how a sponsor's store model is observed as a stream of updates.
 */
package cz.mitalor.feature.personalbeautystore.domain.repository

import cz.mitalor.feature.personalbeautystore.domain.model.AAPersonalBeautyStoreModel

import io.reactivex.rxjava3.core.Observable

internal interface AAPersonalBeautyStoreRepository {

    fun getPbsModel(sponsorId: String): Observable<AAPersonalBeautyStoreModel>
}
