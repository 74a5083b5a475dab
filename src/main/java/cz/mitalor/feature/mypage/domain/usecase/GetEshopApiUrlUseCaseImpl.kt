/*
 * Resolves the e-shop API base URL for the market that the selection repository reports, once per
 * subscription. For market id cz, a set BuildConfig.BASE_URL gives BASE_URL + "cz-eshop/", so
 * BASE_URL needs its trailing slash; otherwise the constants lookup decides.
 */
package cz.mitalor.feature.mypage.domain.usecase

import cz.mitalor.app.BuildConfig
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.oriflamebackend.util.constants.ConstantsProvider
import io.reactivex.rxjava3.core.Single

/**
 * When neither source gives a URL, the Single fails with the IllegalStateException thrown by
 * error().
 */
class GetEshopApiUrlUseCaseImpl(
    private val marketSelectionRepository: MarketSelectionRepository
) : GetEshopApiUrlUseCase {

    /**
     * The e-shop API host of the selected market, from the back-end library's constants; with
     * BuildConfig.BASE_URL set, "<market>-eshop/" under it, as the library's custom URLs make it.
     */
    override fun getUrl(): Single<String> = marketSelectionRepository.getMarket().map { market ->
        BuildConfig.BASE_URL?.let { it + "${market.marketId}-eshop/" }
            ?: ConstantsProvider.getInstance().getEshopApiUrl(market.marketId)
            ?: error("No e-shop API URL for market ${market.marketId}")
    }
}
