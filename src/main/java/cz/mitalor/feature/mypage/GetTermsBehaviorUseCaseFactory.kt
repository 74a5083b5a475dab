/*
 * Supplies GetTermsBehaviorUseCaseImpl to Koin by combining the market settings repository with
 * CheckHasRequiredTermsUseCase from the terms feature, both resolved from the scope. invoke
 * forwards to create, and TermsBehaviorSecondaryType is typed to add the interface binding to this
 * definition.
 */
package cz.mitalor.feature.mypage

import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.feature.mypage.domain.usecase.GetTermsBehaviorUseCaseImpl
import cz.mitalor.feature.terms.domain.usecase.CheckHasRequiredTermsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Type: BeanDefinition<GetTermsBehaviorUseCaseImpl>
 *
 * Dependencies:
 * - [MarketSettingsRepository] : object
 * - [CheckHasRequiredTermsUseCase] : object
 */
object GetTermsBehaviorUseCaseFactory :
    Function2<Scope, ParametersHolder, GetTermsBehaviorUseCaseImpl> {

  /**
   * The terms use case is looked up by its interface type, so its own definition must be
   * registered under that type, either as primary or as secondary type. Market settings is
   * resolved first.
   */
  fun create(scope: Scope, parametersHolder: ParametersHolder): GetTermsBehaviorUseCaseImpl =
      GetTermsBehaviorUseCaseImpl(
          marketSettingsRepository = scope.get<MarketSettingsRepository>(clazz =
              MarketSettingsRepository::class),
          checkHasRequiredTermsUseCase = scope.get<CheckHasRequiredTermsUseCase>(clazz =
              CheckHasRequiredTermsUseCase::class)
      )

  override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetTermsBehaviorUseCaseImpl =
      create(scope, parametersHolder)
}
