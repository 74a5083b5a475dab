/*
 * Declares logout as one Completable for the caller to subscribe to.
 */
package cz.mitalor.app.domain.usecase

import io.reactivex.rxjava3.core.Completable

/**
 * Signs the user out of the app and forgets what the session stored.
 */
interface LogoutUseCase {
    fun performLogout(): Completable
}
