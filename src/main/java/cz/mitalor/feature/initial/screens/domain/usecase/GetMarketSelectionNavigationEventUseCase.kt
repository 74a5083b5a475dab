/*
 * Emits one MarketSelectionNavigationEvent, or an error, through a Single.
 */
package cz.mitalor.feature.initial.screens.domain.usecase

import cz.mitalor.feature.initial.screens.domain.model.MarketSelectionNavigationEvent

import io.reactivex.rxjava3.core.Single

interface GetMarketSelectionNavigationEventUseCase {
    fun get(): Single<MarketSelectionNavigationEvent>
}
