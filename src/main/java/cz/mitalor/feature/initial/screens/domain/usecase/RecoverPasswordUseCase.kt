/*
 * Takes one username string and signals only completion or failure.
 */
package cz.mitalor.feature.initial.screens.domain.usecase

import io.reactivex.rxjava3.core.Completable

interface RecoverPasswordUseCase {
    fun recoverPassword(username: String): Completable
}
