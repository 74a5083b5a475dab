/*
 * Contract that emits the WebView version as one string, or fails.
 */
package cz.mitalor.feature.splash.domain.usecase

import io.reactivex.rxjava3.core.Single

interface GetWebViewVersionUseCase {
    fun getVersion(): Single<String>
}
