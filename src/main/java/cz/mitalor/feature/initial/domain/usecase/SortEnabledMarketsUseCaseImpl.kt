/*
 * Sorts enabled markets by the order the sorting-order repository supplies. sort binds a
 * SortByDesiredOrder to the given list and applies it to that order, so markets missing from the
 * order are left out.
 */
package cz.mitalor.feature.initial.domain.usecase

import cz.mitalor.feature.initial.domain.repository.EnabledMarketsSortingOrderRepository
import cz.mitalor.feature.initial.screens.domain.model.EnabledMarketModel
import cz.mitalor.feature.initial.screens.domain.usecase.SortEnabledMarketsUseCase
import io.reactivex.rxjava3.core.Single

class SortEnabledMarketsUseCaseImpl(
	private val enabledMarketsSortingOrderRepository: EnabledMarketsSortingOrderRepository
) : SortEnabledMarketsUseCase {

	override fun sort(markets: List<EnabledMarketModel>): Single<List<EnabledMarketModel>> =
		enabledMarketsSortingOrderRepository.getSortingOrder()
			.map(SortByDesiredOrder(markets))

}
