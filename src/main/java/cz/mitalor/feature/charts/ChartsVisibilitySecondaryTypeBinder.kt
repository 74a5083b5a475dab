/*
 * Makes the ChartsVisibilityRepositoryImpl singleton also resolvable as
 * ChartsVisibilityRepository, returning the same instance.
 */
package cz.mitalor.feature.charts

import cz.mitalor.feature.charts.domain.repository.ChartsVisibilityRepository
import org.koin.core.definition.BeanDefinition

object ChartsVisibilitySecondaryTypeBinder :
    (BeanDefinition<cz.mitalor.feature.mypage.domain.repository.business.ChartsVisibilityRepositoryImpl>) -> Unit {
    override fun invoke(it: BeanDefinition<cz.mitalor.feature.mypage.domain.repository.business.ChartsVisibilityRepositoryImpl>) {
        // Appends to the existing secondary types instead of replacing them, so earlier bindings
        // survive.
        it.secondaryTypes = it.secondaryTypes + ChartsVisibilityRepository::class
    }
}
