/*
 * Contract for updating analytics cookies, completing when done.
 */
package cz.mitalor.feature.browser.domain.usecase

import io.reactivex.rxjava3.core.Completable

interface UpdateAnalyticsCookiesUseCase {
    fun update(): Completable
}
