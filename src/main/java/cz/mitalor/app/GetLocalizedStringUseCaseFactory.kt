/*
 * Koin definition lambda that builds the localized-string use case around a deferred Context
 * lookup.
 */
package cz.mitalor.app

import android.content.Context
import cz.mitalor.app.domain.usecase.GetLocalizedStringUseCase
import cz.mitalor.app.domain.usecase.GetLocalizedStringUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetLocalizedStringUseCaseFactory : Function2<Scope, ParametersHolder, GetLocalizedStringUseCase> {
  /**
   * The lambda passed in resolves the Context only when the implementation calls it. The
   * parameters holder plays no part.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetLocalizedStringUseCase =
      GetLocalizedStringUseCaseImpl({ scope.get(Context::class, null, null) })
}
