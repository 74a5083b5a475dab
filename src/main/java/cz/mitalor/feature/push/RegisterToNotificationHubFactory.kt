/*
 * Koin definition that builds RegisterToNotificationHubUseCaseImpl from the market selection and
 * customer profile repositories and a qualified Retrofit; PushModuleDefinitions registers it as a
 * factory, so each lookup builds a new one.
 */
package cz.mitalor.feature.push

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.push.domain.usecase.RegisterToNotificationHubUseCase
import cz.mitalor.feature.push.domain.usecase.RegisterToNotificationHubUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

public object RegisterToNotificationHubFactory : Function2<Scope, ParametersHolder, RegisterToNotificationHubUseCase> by { scope, parametersHolder ->
    RegisterToNotificationHubUseCaseImpl(
        marketSelectionRepository = scope.get<MarketSelectionRepository>(),
        customerProfileRepository = scope.get<CustomerProfileRepository>(),
        retrofit = scope.get<Retrofit>(
          qualifier = named("GLOBAL_API_CLIENT_USER"),
        ),
      )
  }
