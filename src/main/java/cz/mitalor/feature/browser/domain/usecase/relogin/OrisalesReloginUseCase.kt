/*
 * Contract for re-establishing the Orisales web session, completing on success.
 */
package cz.mitalor.feature.browser.domain.usecase.relogin

import io.reactivex.rxjava3.core.Completable

interface OrisalesReloginUseCase {
    fun relogin(): Completable
}
