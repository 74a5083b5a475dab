/*
 * Marks the chart source that ChartsProviderRepositoryImpl uses for mature markets.
 */
package cz.mitalor.feature.mypage.domain.repository.business

import cz.mitalor.feature.charts.domain.repository.ChartsProviderRepository

interface MatureMarketChartsRepository : ChartsProviderRepository {
}
