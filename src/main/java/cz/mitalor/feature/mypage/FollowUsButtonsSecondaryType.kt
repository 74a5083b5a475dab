/*
 * Makes a GetFollowUsButtonsUseCaseImpl definition also resolvable as GetFollowUsButtonsUseCase by
 * adding the interface to its secondary types. invoke forwards, so the object can be handed
 * directly to Koin as the definition callback.
 */
package cz.mitalor.feature.mypage

import cz.mitalor.feature.mypage.domain.usecase.GetFollowUsButtonsUseCase
import cz.mitalor.feature.mypage.domain.usecase.GetFollowUsButtonsUseCaseImpl
import org.koin.core.definition.BeanDefinition

/**
 * Type: BeanDefinition<GetFollowUsButtonsUseCaseImpl>
 *
 * Secondary types added:
 * - [GetFollowUsButtonsUseCase]
 */
object FollowUsButtonsSecondaryType :
    Function1<BeanDefinition<GetFollowUsButtonsUseCaseImpl>, Unit> {

  fun addSecondaryType(beanDefinition: BeanDefinition<GetFollowUsButtonsUseCaseImpl>) {
    // The existing secondary types are kept and the interface goes at the end. Each call appends
    // again, even if the interface is already present.
    beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + GetFollowUsButtonsUseCase::class
  }

  override operator fun invoke(beanDefinition: BeanDefinition<GetFollowUsButtonsUseCaseImpl>): Unit =
      addSecondaryType(beanDefinition)
}
