/*
 * Binds a GetEditProfileUrlUseCaseImpl definition to its GetEditProfileUrlUseCase interface, so
 * consumers can ask Koin for the interface alone. invoke delegates so the object fits Koin's
 * BeanDefinition callback type.
 */
package cz.mitalor.feature.mypage

import cz.mitalor.feature.mypage.domain.usecase.GetEditProfileUrlUseCase
import cz.mitalor.feature.mypage.domain.usecase.GetEditProfileUrlUseCaseImpl
import org.koin.core.definition.BeanDefinition

/**
 * Type: BeanDefinition<GetEditProfileUrlUseCaseImpl>
 *
 * Secondary types added:
 * - [GetEditProfileUrlUseCase]
 */
object EditProfileUrlSecondaryType :
    Function1<BeanDefinition<GetEditProfileUrlUseCaseImpl>, Unit> {

  fun addSecondaryType(beanDefinition: BeanDefinition<GetEditProfileUrlUseCaseImpl>) {
    // This builds a new list with the interface appended instead of mutating the old one. Repeated
    // application adds a duplicate entry.
    beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + GetEditProfileUrlUseCase::class
  }

  override operator fun invoke(beanDefinition: BeanDefinition<GetEditProfileUrlUseCaseImpl>): Unit =
      addSecondaryType(beanDefinition)
}
