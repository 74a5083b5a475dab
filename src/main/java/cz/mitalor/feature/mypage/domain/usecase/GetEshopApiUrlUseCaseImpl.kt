package cz.mitalor.feature.mypage.domain.usecase

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.oriflamebackend.util.constants.ConstantsProvider
import io.reactivex.rxjava3.core.Single

class GetEshopApiUrlUseCaseImpl(
    private val marketSelectionRepository: MarketSelectionRepository
) : GetEshopApiUrlUseCase {

    /**
     * The e-shop API host of the selected market, from the back-end library's constants.
     */
    override fun getUrl(): Single<String> = marketSelectionRepository.getMarket().map { market ->
        ConstantsProvider.getInstance().getEshopApiUrl(market.marketId)
            ?: error("No e-shop API URL for market ${market.marketId}")
    }
}
