/*
 * Supplies GetBeautyKpiTranslationsUseCaseImpl to Koin. It resolves the LegacyStringRepository
 * from the scope and passes it as the stringRepository argument, and invoke only forwards to
 * create.
 */
package cz.mitalor.feature.mypage

import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.feature.mypage.domain.usecase.GetBeautyKpiTranslationsUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Type: BeanDefinition<GetBeautyKpiTranslationsUseCaseImpl>
 *
 * Dependencies:
 * - [LegacyStringRepository] : object
 */
object GetBeautyKpiTranslationsUseCaseFactory :
    Function2<Scope, ParametersHolder, GetBeautyKpiTranslationsUseCaseImpl> {

  /**
   * The constructor parameter is stringRepository while the resolved type is
   * LegacyStringRepository. A missing LegacyStringRepository definition makes creation fail.
   */
  fun create(scope: Scope, parametersHolder: ParametersHolder): GetBeautyKpiTranslationsUseCaseImpl
      = GetBeautyKpiTranslationsUseCaseImpl(stringRepository =
      scope.get<LegacyStringRepository>(clazz = LegacyStringRepository::class))

  override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetBeautyKpiTranslationsUseCaseImpl
      = create(scope, parametersHolder)
}
