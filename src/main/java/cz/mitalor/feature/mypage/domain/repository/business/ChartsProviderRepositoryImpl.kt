/*
 * Picks the chart source per market: each market-settings emission selects mature-market or
 * success-plan charts, and only the latest choice's charts are forwarded.
 */
package cz.mitalor.feature.mypage.domain.repository.business

import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.feature.charts.domain.model.ChartModel
import cz.mitalor.feature.charts.domain.repository.ChartsProviderRepository

import io.reactivex.rxjava3.core.Observable

class ChartsProviderRepositoryImpl(
   private val marketSettingsRepository: MarketSettingsRepository,
   private val matureMarketChartsRepository: MatureMarketChartsRepository,
   private val successPlanRepository: SuccessPlanRepository,
) : ChartsProviderRepository {

   override fun getCharts(): Observable<List<ChartModel>> =
         marketSettingsRepository.getCurrentMarketSettings()
            .switchMap {
               // switchMap disposes the previous source when new settings emit, so stale charts
               // from an old market stop arriving.
               if (it.isMatureMarket)
                  matureMarketChartsRepository.getCharts()
               else
                  successPlanRepository.getCharts()
            }
}
