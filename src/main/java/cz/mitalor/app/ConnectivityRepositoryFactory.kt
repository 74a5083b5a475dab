/*
 * Koin definition lambda that builds the connectivity repository from the scope's Context.
 */
package cz.mitalor.app

import android.content.Context
import cz.mitalor.app.domain.repository.ConnectivityRepository
import cz.mitalor.app.domain.repository.ConnectivityRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConnectivityRepositoryFactory : Function2<Scope, ParametersHolder, ConnectivityRepository> {
  /**
   * The Context is looked up only when the implementation calls the lambda, not when the
   * repository is built. The parameters holder is ignored.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): ConnectivityRepository =
      ConnectivityRepositoryImpl({ scope.get(Context::class, null, null) })
}
