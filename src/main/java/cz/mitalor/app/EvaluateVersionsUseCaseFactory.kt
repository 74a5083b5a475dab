/*
 * Builds EvaluateVersionsUseCaseImpl for Koin, taking a CompareVersionsUseCase from the scope and
 * ignoring the parameters holder.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.usecase.CompareVersionsUseCase
import cz.mitalor.app.domain.usecase.EvaluateVersionsUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object EvaluateVersionsUseCaseFactory : (
  Scope,
  ParametersHolder,
) -> EvaluateVersionsUseCaseImpl {
  /**
   * The lookup is by interface, so some definition must be bound to CompareVersionsUseCase, or get
   * throws.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): EvaluateVersionsUseCaseImpl =
      EvaluateVersionsUseCaseImpl(scope.get<CompareVersionsUseCase>())
}
