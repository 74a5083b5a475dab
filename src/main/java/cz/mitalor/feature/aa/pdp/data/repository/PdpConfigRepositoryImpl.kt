package cz.mitalor.feature.aa.pdp.data.repository

import cz.mitalor.app.domain.repository.AAMarketSettingsRepository
import cz.mitalor.feature.aa.pdp.domain.model.PdpConfig
import cz.mitalor.feature.aa.pdp.domain.repository.PdpConfigRepository
import io.reactivex.rxjava3.core.Observable

/**
 * @param aaMarketSettingsRepository Provides market specific setting required by differences in PDP between app markets (e.g. visibility of specific PDP section).
 */
class PdpConfigRepositoryImpl(
    private val aaMarketSettingsRepository: AAMarketSettingsRepository,
) : PdpConfigRepository {

    /**
     * Each access builds a new mapped stream, and every market settings emission yields a fresh
     * PdpConfig carrying only the product standards flag.
     */
    override val config: Observable<PdpConfig>
        get() =
            aaMarketSettingsRepository.marketSettings.map { marketSettings ->
                PdpConfig(isProductStandardsVisible = marketSettings.isProductStandardsVisible)
            }
}
