package cz.mitalor.app

import cz.mitalor.app.domain.usecase.CompareVersionsUseCaseImpl
import cz.mitalor.base.version.VersionChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object CompareVersionsUseCaseFactory : (
  Scope,
  ParametersHolder,
) -> CompareVersionsUseCaseImpl {
  /**
   * Depends on VersionChecker from outside cz.mitalor.app, which must be resolvable from this
   * scope.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): CompareVersionsUseCaseImpl =
      CompareVersionsUseCaseImpl(scope.get<VersionChecker>())
}
