/*
 * Supplies GetPeriodProgressUseCaseImpl to Koin from three scope lookups: the current period
 * repository, the period progress builder from the periodprogress data package, and the market
 * selection repository. invoke just forwards to create, letting the object stand in for a
 * definition lambda.
 */
package cz.mitalor.feature.mypage

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.mypage.domain.repository.CurrentPeriodRepository
import cz.mitalor.feature.mypage.domain.usecase.GetPeriodProgressUseCaseImpl
import cz.mitalor.feature.periodprogress.data.builder.CurrentPeriodProgressBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Type: BeanDefinition<GetPeriodProgressUseCaseImpl>
 *
 * Dependencies:
 * - [CurrentPeriodRepository] : object
 * - [CurrentPeriodProgressBuilder] : object
 * - [MarketSelectionRepository] : object
 */
object GetPeriodProgressUseCaseFactory :
    Function2<Scope, ParametersHolder, GetPeriodProgressUseCaseImpl> {

  /**
   * Arguments resolve in written order: period repository, then builder, then market selection.
   * The first missing definition aborts creation, and the progress builder goes to the parameter
   * named builder.
   */
  fun create(scope: Scope, parametersHolder: ParametersHolder): GetPeriodProgressUseCaseImpl =
      GetPeriodProgressUseCaseImpl(
          currentPeriodRepository = scope.get<CurrentPeriodRepository>(clazz =
              CurrentPeriodRepository::class), builder = scope.get<CurrentPeriodProgressBuilder>(clazz =
              CurrentPeriodProgressBuilder::class), marketSelectionRepository =
              scope.get<MarketSelectionRepository>(clazz = MarketSelectionRepository::class))

  override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetPeriodProgressUseCaseImpl =
      create(scope, parametersHolder)
}
