/*
 * Contract with one argument-free call that streams LandingPBSModel values; GetLandingPBSModelImpl
 * implements it.
 */
package cz.mitalor.feature.personalbeautystore.domain.usecase

import cz.mitalor.feature.personalbeautystore.domain.model.LandingPBSModel
import io.reactivex.rxjava3.core.Observable

interface GetLandingPBSModel {

    fun get(): Observable<LandingPBSModel>
}
