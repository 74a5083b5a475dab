/*
 * Logs out by handing the work entirely to the logout use case; the class is open, so subclasses
 * may add their own steps.
 */
package cz.mitalor.feature.aa.auth.domain.manager.oauth

import cz.mitalor.app.domain.usecase.LogoutUseCase
import cz.mitalor.feature.aa.auth.domain.manager.LogoutManager

import io.reactivex.rxjava3.core.Completable

open class OAuthLogoutManager(
    private val logoutUseCase: LogoutUseCase
) : LogoutManager {
    override fun logout(): Completable = logoutUseCase.performLogout()
}
