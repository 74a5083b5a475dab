/*
 * Lets Koin resolve a GetMainButtonsUrlUseCaseImpl definition through its GetMainButtonsUrlUseCase
 * interface by extending the definition's secondary types. invoke forwards so the object fits the
 * BeanDefinition callback Koin expects.
 */
package cz.mitalor.feature.mypage

import cz.mitalor.feature.mypage.domain.usecase.GetMainButtonsUrlUseCase
import cz.mitalor.feature.mypage.domain.usecase.GetMainButtonsUrlUseCaseImpl
import org.koin.core.definition.BeanDefinition

/**
 * Type: BeanDefinition<GetMainButtonsUrlUseCaseImpl>
 *
 * Secondary types added:
 * - [GetMainButtonsUrlUseCase]
 */
object MainButtonsUrlSecondaryType :
    Function1<BeanDefinition<GetMainButtonsUrlUseCaseImpl>, Unit> {

  fun addSecondaryType(beanDefinition: BeanDefinition<GetMainButtonsUrlUseCaseImpl>) {
    // This replaces the list with a copy plus the interface, keeping earlier entries. Running it
    // twice lists the interface twice.
    beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + GetMainButtonsUrlUseCase::class
  }

  override operator fun invoke(beanDefinition: BeanDefinition<GetMainButtonsUrlUseCaseImpl>): Unit =
      addSecondaryType(beanDefinition)
}
