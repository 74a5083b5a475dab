/*
 * Contract that turns user credentials into an OrisalesWebLoginModel asynchronously, as one Rx
 * value or an error.
 */
package cz.mitalor.feature.initial.screens.data.usecase.login.orisales

import cz.mitalor.feature.initial.screens.domain.model.OrisalesWebLoginModel
import cz.mitalor.feature.initial.screens.domain.model.UserCredentials

import io.reactivex.rxjava3.core.Single

interface GetOrisalesCookiesUseCase {
    fun getWebLoginModel(userCredentials: UserCredentials): Single<OrisalesWebLoginModel>
}
