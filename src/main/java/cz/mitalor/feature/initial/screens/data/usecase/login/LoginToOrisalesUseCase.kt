/*
 * Declares the contract for logging a user in to Orisales, completing when done.
 */
package cz.mitalor.feature.initial.screens.data.usecase.login

import cz.mitalor.feature.initial.screens.domain.model.UserCredentials

import io.reactivex.rxjava3.core.Completable

interface LoginToOrisalesUseCase {
    fun login(userCredentials: UserCredentials): Completable
}
