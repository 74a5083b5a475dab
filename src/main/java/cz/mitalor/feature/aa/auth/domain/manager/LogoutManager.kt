/*
 * Contract for signing the user out, reported as an asynchronous Completable.
 */
package cz.mitalor.feature.aa.auth.domain.manager

import io.reactivex.rxjava3.core.Completable

interface LogoutManager {
    fun logout(): Completable
}
