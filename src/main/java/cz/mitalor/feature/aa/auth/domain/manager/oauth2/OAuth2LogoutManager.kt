/*
 * Logs out by first removing every WebView cookie and then running the logout use case. fromAction
 * defers the cookie removal until subscription, and andThen subscribes to the use case only after
 * that action completes.
 */
package cz.mitalor.feature.aa.auth.domain.manager.oauth2

import android.webkit.CookieManager

import cz.mitalor.app.domain.usecase.LogoutUseCase
import cz.mitalor.feature.aa.auth.domain.manager.LogoutManager

import io.reactivex.rxjava3.core.Completable

class OAuth2LogoutManager(
    private val logoutUseCase: LogoutUseCase
) : LogoutManager {

    private fun clearCookies() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
    }

    override fun logout(): Completable {
        return Completable.fromAction {
            clearCookies()
        }.andThen(logoutUseCase.performLogout())
    }
}
