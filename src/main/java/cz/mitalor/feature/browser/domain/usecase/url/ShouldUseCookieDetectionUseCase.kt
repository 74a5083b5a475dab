/*
 * Declares an asynchronous yes-or-no check on whether a given URL should use cookie detection.
 */
package cz.mitalor.feature.browser.domain.usecase.url

import io.reactivex.rxjava3.core.Single

interface ShouldUseCookieDetectionUseCase {
    fun shouldUseCookieDetection(url: String): Single<Boolean>
}
