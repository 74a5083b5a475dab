/*
 * Declares the contract for fetching one JoiningFeeModel, delivered as an RxJava Single.
 */
package cz.mitalor.feature.joiningfee.domain.usecase

import cz.mitalor.feature.joiningfee.domain.model.JoiningFeeModel
import io.reactivex.rxjava3.core.Single

interface GetJoiningFeeModelUseCase {
    fun getModel(): Single<JoiningFeeModel>
}
