/*
 * Koin definition that builds CreatePushNotificationUseCaseImpl from the account repository and
 * the restart router; PushModuleDefinitions registers it as a factory for
 * CreatePushNotificationUseCase.
 */
package cz.mitalor.feature.push

import android.content.Context
import cz.mitalor.app.router.RestartAppRouter
import cz.mitalor.feature.auth.domain.repository.AccountRepository
import cz.mitalor.feature.push.domain.usecase.CreatePushNotificationUseCase
import cz.mitalor.feature.push.domain.usecase.CreatePushNotificationUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object CreatePushNotificationUseCaseFactory : Function2<Scope, ParametersHolder, CreatePushNotificationUseCase> by { scope, parametersHolder ->
    CreatePushNotificationUseCaseImpl(
        getContext = { scope.get<Context>() },
        accountRepository = scope.get<AccountRepository>(),
        appRouter = scope.get<RestartAppRouter>(),
      )
  }
