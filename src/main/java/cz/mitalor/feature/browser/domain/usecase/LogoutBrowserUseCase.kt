/*
 * Contract for logging out of the browser feature, completing when done.
 */
package cz.mitalor.feature.browser.domain.usecase

import io.reactivex.rxjava3.core.Completable

interface LogoutBrowserUseCase {
    fun logout(): Completable
}
