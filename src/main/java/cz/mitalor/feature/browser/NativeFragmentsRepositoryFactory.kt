/*
 * Koin definition that builds a NativeFragmentsRepositoryImpl, passing in the
 * ShouldUseNewNotificationHubUseCase resolved from the calling scope and ignoring injection
 * parameters.
 */
package cz.mitalor.feature.browser

import cz.mitalor.app.domain.usecase.ShouldUseNewNotificationHubUseCase
import cz.mitalor.feature.browser.domain.repository.NativeFragmentsRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class NativeFragmentsRepositoryFactory : (Scope, ParametersHolder) -> NativeFragmentsRepositoryImpl {
    override fun invoke(scope: Scope, params: ParametersHolder) = NativeFragmentsRepositoryImpl(scope.get<ShouldUseNewNotificationHubUseCase>())
}
