/*
 * Reorders enabled markets to follow a desired order keyed by locale.
 */
package cz.mitalor.feature.initial.domain.usecase

import cz.mitalor.feature.initial.data.entity.EnabledMarketSortingEntity
import cz.mitalor.feature.initial.screens.domain.model.EnabledMarketModel

internal class SortByDesiredOrder(
	private val markets: List<EnabledMarketModel>
) : (@JvmSuppressWildcards Set<EnabledMarketSortingEntity>) -> List<EnabledMarketModel> {
	override fun invoke(desiredOrder: Set<EnabledMarketSortingEntity>): List<EnabledMarketModel> {
		// When locales repeat, associateBy keeps the last market with that locale.
		val localeToEnabledMarket: Map<String, EnabledMarketModel> = markets.associateBy { it.locale }

		// Output follows desiredOrder: markets absent from it are dropped, unmatched entries are
		// skipped, and each kept copy takes the entry's country, e.g. order [B, A] over markets
		// [A, B, C] gives [B, A].
		return desiredOrder.mapNotNull { element ->
			localeToEnabledMarket[element.locale]?.copy(country = element.country)
		}
	}
}
