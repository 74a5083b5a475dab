/*
 * Declares how an HTTP auth challenge from a web view is answered for a given host.
 */
package cz.mitalor.feature.common.webview.domain.usecase

import android.webkit.HttpAuthHandler

interface AuthenticateStgWebUseCase {
    fun auth(handler: HttpAuthHandler, host: String)
}
