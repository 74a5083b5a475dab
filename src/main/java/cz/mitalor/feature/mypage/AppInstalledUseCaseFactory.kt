/*
 * Builds the installed-app check for Koin. invoke forwards to create, which resolves the Context
 * from the scope and passes only its PackageManager to the implementation.
 */
package cz.mitalor.feature.mypage

import android.content.Context
import cz.mitalor.feature.mypage.domain.usecase.IsAppInstalledUseCase
import cz.mitalor.feature.mypage.domain.usecase.IsAppInstalledUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Type: BeanDefinition<IsAppInstalledUseCaseImpl>
 *
 * Dependencies:
 * - [Context] : object
 */
object AppInstalledUseCaseFactory : Function2<Scope, ParametersHolder, IsAppInstalledUseCase> {

  /**
   * Koin's get fails when the scope has no Context definition. Each call builds a new
   * implementation that holds the PackageManager, not the Context.
   */
  fun create(scope: Scope, parametersHolder: ParametersHolder): IsAppInstalledUseCase =
      IsAppInstalledUseCaseImpl(packageManager = scope.get<Context>(clazz = Context::class).packageManager)

  override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): IsAppInstalledUseCase = create(scope,
      parametersHolder)
}
