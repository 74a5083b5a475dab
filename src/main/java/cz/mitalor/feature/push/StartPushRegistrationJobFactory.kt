/*
 * Koin definition that builds StartPushRegistrationJobUseCaseImpl for the factory binding in
 * PushModuleDefinitions.
 */
package cz.mitalor.feature.push

import android.content.Context
import cz.mitalor.feature.push.domain.usecase.StartPushRegistrationJobUseCase
import cz.mitalor.feature.push.domain.usecase.StartPushRegistrationJobUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object StartPushRegistrationJobFactory : Function2<Scope, ParametersHolder, StartPushRegistrationJobUseCase> by { scope, parametersHolder ->
    StartPushRegistrationJobUseCaseImpl(
        context = { scope.get<Context>() },
      )
  }
