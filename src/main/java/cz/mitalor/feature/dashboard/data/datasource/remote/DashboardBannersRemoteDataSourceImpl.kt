/*
 * Loads dashboard banners for the selected market: it reads the market first, then calls the
 * dashboard API with the market id as tenant code, keeps only entries passing isValid and maps
 * those to domain models.
 */
package cz.mitalor.feature.dashboard.data.datasource.remote

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.dashboard.data.entity.api.DashboardBannerApiEntity
import cz.mitalor.feature.dashboard.data.entity.api.isValid
import cz.mitalor.feature.dashboard.data.entity.api.toModel
import cz.mitalor.feature.dashboard.domain.model.DashboardBannerModel
import cz.mitalor.feature.globalapi.data.datasource.remote.DashboardApi
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.create

class DashboardBannersRemoteDataSourceImpl(
    private val retrofit: Retrofit,
    private val marketSelectionRepository: MarketSelectionRepository,
) : DashboardBannersRemoteDataSource {


    override fun getBanners(): Single<List<DashboardBannerModel>> = marketSelectionRepository
        .getMarket()
        .flatMap { market ->
            retrofit.create<DashboardApi>()
                .getBanners(tenantCode = market.marketId)
                .map { entity ->
                    entity.banners
                        ?.filter(DashboardBannerApiEntity::isValid)
                        ?.map(DashboardBannerApiEntity::toModel)
                        .orEmpty()
                }
        }
}
