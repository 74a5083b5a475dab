/*
 * Koin definition that builds a ShouldUseCookieDetectionUseCaseImpl on each call and ignores
 * injection parameters.
 */
package cz.mitalor.feature.browser

import cz.mitalor.app.domain.repository.OnlineUrlRepository
import cz.mitalor.feature.browser.domain.usecase.url.ShouldUseCookieDetectionUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CookieDetectionFactory : (Scope, ParametersHolder) -> ShouldUseCookieDetectionUseCaseImpl {

    /**
     * The OnlineUrlRepository comes from the calling scope, and Koin's get throws if none is
     * registered there.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = ShouldUseCookieDetectionUseCaseImpl(
        scope.get<OnlineUrlRepository>()
    )
}
