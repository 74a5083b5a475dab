/*
 * Builds GetDateTimeFormatByMarketLocaleUseCaseImpl for Koin from a SetSystemLocaleUseCase found
 * in the scope; the parameters are not used.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.usecase.GetDateTimeFormatByMarketLocaleUseCaseImpl
import cz.mitalor.app.domain.usecase.SetSystemLocaleUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object GetDateTimeFormatByMarketLocaleUseCaseFactory : (
  Scope,
  ParametersHolder,
) -> GetDateTimeFormatByMarketLocaleUseCaseImpl {
  public override
      /**
       * Throws if the scope cannot resolve SetSystemLocaleUseCase.
       */
      fun invoke(scope: Scope, parameters: ParametersHolder): GetDateTimeFormatByMarketLocaleUseCaseImpl =
      GetDateTimeFormatByMarketLocaleUseCaseImpl(scope.get<SetSystemLocaleUseCase>())
}
