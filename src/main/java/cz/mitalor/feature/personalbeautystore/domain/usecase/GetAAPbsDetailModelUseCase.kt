/*
 * Contract exposing a PbsDetailModel as an Observable stream, taking no arguments.
 */
package cz.mitalor.feature.personalbeautystore.domain.usecase

import cz.mitalor.feature.personalbeautystore.domain.model.PbsDetailModel
import io.reactivex.rxjava3.core.Observable

interface GetAAPbsDetailModelUseCase {

    fun get(): Observable<PbsDetailModel>
}
