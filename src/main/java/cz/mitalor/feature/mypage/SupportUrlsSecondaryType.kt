/*
 * Lets a GetSupportUrlsUseCaseImpl definition be injected as GetSupportUrlsUseCase by adding that
 * interface to its secondary types. invoke forwards, so the object can be passed to Koin as the
 * definition callback.
 */
package cz.mitalor.feature.mypage

import cz.mitalor.feature.mypage.domain.usecase.GetSupportUrlsUseCase
import cz.mitalor.feature.mypage.domain.usecase.GetSupportUrlsUseCaseImpl
import org.koin.core.definition.BeanDefinition

/**
 * Type: BeanDefinition<GetSupportUrlsUseCaseImpl>
 *
 * Secondary types added:
 * - [GetSupportUrlsUseCase]
 */
object SupportUrlsSecondaryType :
    Function1<BeanDefinition<GetSupportUrlsUseCaseImpl>, Unit> {

  fun addSecondaryType(beanDefinition: BeanDefinition<GetSupportUrlsUseCaseImpl>) {
    // Earlier secondary types stay, and the interface is appended in a new list. Repeated calls
    // append duplicates.
    beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + GetSupportUrlsUseCase::class
  }

  override operator fun invoke(beanDefinition: BeanDefinition<GetSupportUrlsUseCaseImpl>): Unit =
      addSecondaryType(beanDefinition)
}
