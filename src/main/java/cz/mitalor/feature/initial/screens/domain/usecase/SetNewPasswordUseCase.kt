/*
 * Takes a username, two passwords and a flag, returning a Completable that carries no result
 * value.
 */
package cz.mitalor.feature.initial.screens.domain.usecase

import io.reactivex.rxjava3.core.Completable

interface SetNewPasswordUseCase {
    fun setNewPassword(
        username: String,
        oldPassword: String,
        newPassword: String,
        isChangingOneTimePassword: Boolean
    ): Completable
}
