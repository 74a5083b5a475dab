/*
 * Contract for answering an HTTP authentication request from a WebView for a host.
 */
package cz.mitalor.feature.browser.domain.usecase

import android.webkit.HttpAuthHandler

interface AuthenticateStgWebUseCase {

    fun auth(
        handler: HttpAuthHandler,
        host: String,
    )
}
