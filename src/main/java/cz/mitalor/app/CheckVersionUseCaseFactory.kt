/*
 * Builds CheckVersionUseCaseImpl for Koin from two dependencies looked up in the given scope, in
 * constructor order; the parameters holder is not read.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.repository.VersionRepository
import cz.mitalor.app.domain.usecase.CheckVersionUseCaseImpl
import cz.mitalor.app.domain.usecase.EvaluateVersionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckVersionUseCaseFactory : (
  Scope,
  ParametersHolder,
) -> CheckVersionUseCaseImpl {
  /**
   * Each get throws if the scope has no matching definition.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): CheckVersionUseCaseImpl =
      CheckVersionUseCaseImpl(scope.get<VersionRepository>(), scope.get<EvaluateVersionsUseCase>())
}
