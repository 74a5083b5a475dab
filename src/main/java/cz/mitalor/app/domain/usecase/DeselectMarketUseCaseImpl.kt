/*
 * Clears the market selection by storing null through MarketSelectionRepository. The repository's
 * Completable is returned unchanged.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.app.domain.repository.MarketSelectionRepository

import io.reactivex.rxjava3.core.Completable

class DeselectMarketUseCaseImpl(
    private val repository: MarketSelectionRepository
) : DeselectMarketUseCase {

    override fun deselect(): Completable {
        return repository.setMarket(null)
    }
}
