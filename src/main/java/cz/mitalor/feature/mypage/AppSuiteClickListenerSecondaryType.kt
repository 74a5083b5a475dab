/*
 * Adds AppSuiteClickListener as an extra Koin lookup type on a DefaultAppSuiteClickListener
 * definition, so the same bean can be injected by its interface. invoke lets the object be passed
 * wherever Koin accepts a BeanDefinition callback.
 */
package cz.mitalor.feature.mypage

import cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteClickListener
import cz.mitalor.tallavia.appsuite.ui.listener.DefaultAppSuiteClickListener
import org.koin.core.definition.BeanDefinition

/**
 * Type: BeanDefinition<DefaultAppSuiteClickListener>
 *
 * Secondary types added:
 * - [AppSuiteClickListener]
 */
object AppSuiteClickListenerSecondaryType :
    Function1<BeanDefinition<DefaultAppSuiteClickListener>, Unit> {

  fun addSecondaryType(beanDefinition: BeanDefinition<DefaultAppSuiteClickListener>) {
    // The list is replaced with a copy that has the class appended, so applying this twice lists
    // the type twice.
    beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + AppSuiteClickListener::class
  }

  override operator fun invoke(beanDefinition: BeanDefinition<DefaultAppSuiteClickListener>): Unit =
      addSecondaryType(beanDefinition)
}
