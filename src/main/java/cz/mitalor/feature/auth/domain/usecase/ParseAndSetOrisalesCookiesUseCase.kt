package cz.mitalor.feature.auth.domain.usecase

import io.reactivex.rxjava3.core.Completable

/**
 * Splits the cookie string and saves each cookie to the webview CookieManager
 */
interface ParseAndSetOrisalesCookiesUseCase {
    /**
     * Completes once every cookie is set and flushed for the base URL.
     */
    fun setCookies(sessionCookies: String): Completable
}
