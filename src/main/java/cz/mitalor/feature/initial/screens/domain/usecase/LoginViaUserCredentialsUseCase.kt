/*
 * Takes a UserCredentials value and completes or fails, emitting no data either way.
 */
package cz.mitalor.feature.initial.screens.domain.usecase

import cz.mitalor.feature.initial.screens.domain.model.UserCredentials

import io.reactivex.rxjava3.core.Completable

interface LoginViaUserCredentialsUseCase {
    fun login(userCredentials: UserCredentials): Completable
}
