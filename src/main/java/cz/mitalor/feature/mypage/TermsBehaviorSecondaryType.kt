/*
 * Adds GetTermsBehaviorUseCase as a secondary type on a GetTermsBehaviorUseCaseImpl definition, so
 * Koin can inject the bean by its interface. invoke forwards so the object serves as the
 * BeanDefinition callback.
 */
package cz.mitalor.feature.mypage

import cz.mitalor.feature.mypage.domain.usecase.GetTermsBehaviorUseCase
import cz.mitalor.feature.mypage.domain.usecase.GetTermsBehaviorUseCaseImpl
import org.koin.core.definition.BeanDefinition

/**
 * Type: BeanDefinition<GetTermsBehaviorUseCaseImpl>
 *
 * Secondary types added:
 * - [GetTermsBehaviorUseCase]
 */
object TermsBehaviorSecondaryType :
    Function1<BeanDefinition<GetTermsBehaviorUseCaseImpl>, Unit> {

  fun addSecondaryType(beanDefinition: BeanDefinition<GetTermsBehaviorUseCaseImpl>) {
    // The old list is copied with the interface appended rather than changed in place. Calling
    // again adds it a second time.
    beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + GetTermsBehaviorUseCase::class
  }

  override operator fun invoke(beanDefinition: BeanDefinition<GetTermsBehaviorUseCaseImpl>): Unit =
      addSecondaryType(beanDefinition)
}
