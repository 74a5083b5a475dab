/*
 * Takes a list of markets and returns one list through a Single.
 */
package cz.mitalor.feature.initial.screens.domain.usecase

import cz.mitalor.feature.initial.screens.domain.model.EnabledMarketModel

import io.reactivex.rxjava3.core.Single

interface SortEnabledMarketsUseCase {

    fun sort(markets: List<EnabledMarketModel>): Single<List<EnabledMarketModel>>
}
