/*
 * Argument-free contract streaming PbsPopUpModel values, alongside the AA pop-up variant.
 */
package cz.mitalor.feature.personalbeautystore.domain.usecase

import cz.mitalor.feature.personalbeautystore.domain.model.PbsPopUpModel
import io.reactivex.rxjava3.core.Observable

interface GetOAPbsPopUpModelUseCase {

    fun get(): Observable<PbsPopUpModel>
}
