/*
 * Supplies FormatBeautyPointValuesUseCaseImpl to Koin. invoke forwards to create, which looks up
 * the CultureRepository in the scope and hands it over as cultureRepository.
 */
package cz.mitalor.feature.mypage

import cz.mitalor.app.domain.repository.CultureRepository
import cz.mitalor.feature.mypage.domain.usecase.FormatBeautyPointValuesUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Type: BeanDefinition<FormatBeautyPointValuesUseCaseImpl>
 *
 * Dependencies:
 * - [CultureRepository] : object
 */
object FormatBeautyPointValuesUseCaseFactory :
    Function2<Scope, ParametersHolder, FormatBeautyPointValuesUseCaseImpl> {

  /**
   * The definition is keyed by the concrete implementation type this returns. The lookup fails if
   * no CultureRepository is registered in the scope.
   */
  fun create(scope: Scope, parametersHolder: ParametersHolder): FormatBeautyPointValuesUseCaseImpl
      = FormatBeautyPointValuesUseCaseImpl(cultureRepository =
      scope.get<CultureRepository>(clazz = CultureRepository::class))

  override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): FormatBeautyPointValuesUseCaseImpl
      = create(scope, parametersHolder)
}
