/*
 * Builds the bonuses API base URL from the selected market's id and the build flavor, and emits it
 * once the market repository's Single succeeds.
 */
package cz.mitalor.feature.globalapi.domain.usecase

import cz.mitalor.app.BuildConfig
import cz.mitalor.app.domain.model.AppFlavor
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import io.reactivex.rxjava3.core.Single

class GetBonusesApiUrlUseCaseImpl(
    private val appFlavor: AppFlavor,
    private val marketSelectionRepository: MarketSelectionRepository
) : GetBonusesApiUrlUseCase {

    override fun getUrl(): Single<String> =
        marketSelectionRepository.getMarket()
            .map { market ->
                String.format(BuildConfig.BASE_URL?.plus("%s-bonuses%s/") ?: "https://%s-bonuses%s.brand.example/", market.marketId, environmentSuffix())
            }

    /**
     * Any flavor other than STG, PAT or UAT gets no suffix.
     */
    private fun environmentSuffix(): String = when (appFlavor) {
        AppFlavor.STG -> "-stg"
        AppFlavor.PAT -> "-pat"
        AppFlavor.UAT -> "-uat"
        else -> ""
    }

    companion object
}
