/*
 * Supplies GetEditProfileUrlUseCaseImpl to Koin from two repositories resolved out of the same
 * scope, market settings and customer profile. invoke forwards to create so the object works as a
 * definition lambda, and EditProfileUrlSecondaryType is typed to add the interface binding to this
 * definition.
 */
package cz.mitalor.feature.mypage

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.feature.mypage.domain.usecase.GetEditProfileUrlUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Type: BeanDefinition<GetEditProfileUrlUseCaseImpl>
 *
 * Dependencies:
 * - [MarketSettingsRepository] : object
 * - [CustomerProfileRepository] : object
 */
object GetEditProfileUrlUseCaseFactory :
    Function2<Scope, ParametersHolder, GetEditProfileUrlUseCaseImpl> {

  /**
   * Named arguments are evaluated in the order written, so market settings is resolved before
   * customer profile. Either missing definition aborts creation.
   */
  fun create(scope: Scope, parametersHolder: ParametersHolder): GetEditProfileUrlUseCaseImpl =
      GetEditProfileUrlUseCaseImpl(
          marketSettingsRepository = scope.get<MarketSettingsRepository>(clazz =
              MarketSettingsRepository::class), customerProfileRepository =
              scope.get<CustomerProfileRepository>(clazz = CustomerProfileRepository::class)
      )

  override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetEditProfileUrlUseCaseImpl =
      create(scope, parametersHolder)
}
