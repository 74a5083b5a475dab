/*
 * Supplies DefaultAppSuiteClickListener to Koin. invoke forwards to create, which resolves the
 * Context from the scope and passes it to the listener's constructor.
 */
package cz.mitalor.feature.mypage

import android.content.Context
import cz.mitalor.tallavia.appsuite.ui.listener.DefaultAppSuiteClickListener
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Type: BeanDefinition<DefaultAppSuiteClickListener>
 *
 * Dependencies:
 * - [Context] : object
 */
object DefaultAppSuiteClickListenerFactory :
    Function2<Scope, ParametersHolder, DefaultAppSuiteClickListener> {

  /**
   * Resolution fails if the scope has no Context definition. Every call returns a fresh listener.
   */
  fun create(scope: Scope, parametersHolder: ParametersHolder): DefaultAppSuiteClickListener =
      DefaultAppSuiteClickListener(context = scope.get<Context>(clazz = Context::class))

  override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): DefaultAppSuiteClickListener =
      create(scope, parametersHolder)
}
