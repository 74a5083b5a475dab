/*
 * Makes the ChartsProviderRepositoryImpl singleton also resolvable as ChartsProviderRepository,
 * returning the same instance.
 */
package cz.mitalor.feature.charts

import cz.mitalor.feature.charts.domain.repository.ChartsProviderRepository
import org.koin.core.definition.BeanDefinition

object ChartsProviderSecondaryTypeBinder :
    (BeanDefinition<cz.mitalor.feature.mypage.domain.repository.business.ChartsProviderRepositoryImpl>) -> Unit {
    override fun invoke(it: BeanDefinition<cz.mitalor.feature.mypage.domain.repository.business.ChartsProviderRepositoryImpl>) {
        // Appends to the existing secondary types instead of replacing them, so earlier bindings
        // survive.
        it.secondaryTypes = it.secondaryTypes + ChartsProviderRepository::class
    }
}
