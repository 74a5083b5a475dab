/*
 * Koin definition that builds a GetUrlFromIntentOrErrorUseCaseImpl from four dependencies resolved
 * from the calling scope, ignoring injection parameters.
 */
package cz.mitalor.feature.browser

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.usecase.ShouldUseNewNotificationHubUseCase
import cz.mitalor.feature.browser.domain.usecase.url.GetUrlFromIntentOrErrorUseCaseImpl
import cz.mitalor.feature.notificationlist.domain.repository.NotificationListRepository
import cz.mitalor.feature.oldnotificationlist.domain.repository.OldNotificationsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UrlFromIntentOrErrorFactory : (Scope, ParametersHolder) -> GetUrlFromIntentOrErrorUseCaseImpl {
    /**
     * Both the new NotificationListRepository and the OldNotificationsRepository are injected
     * alongside ShouldUseNewNotificationHubUseCase. All four must be registered in the scope, and
     * the arguments are positional, so their order must match the constructor's.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = GetUrlFromIntentOrErrorUseCaseImpl(
            scope.get<NotificationListRepository>(),
            scope.get<ShouldUseNewNotificationHubUseCase>(),
            scope.get<OldNotificationsRepository>(),
            scope.get<CustomerProfileRepository>(),
    )
}
