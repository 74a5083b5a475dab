/*
 * Emits one list of CustomerBlockingModel entries, possibly empty, through a Single.
 */
package cz.mitalor.feature.initial.screens.domain.usecase

import cz.mitalor.feature.initial.screens.domain.model.CustomerBlockingModel

import io.reactivex.rxjava3.core.Single

interface GetUsersValidBlockingCodesUseCase {
    fun getCodes(): Single<List<CustomerBlockingModel>>
}
