/*
 * Loads the dashboard banners for the selected market. The market lookup runs first, its id is
 * passed to a remote banner request, and the response is reduced to its valid banners as domain
 * models.
 */
package cz.mitalor.feature.dashboard.domain.usecase

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.dashboard.data.entity.api.DashboardBannerApiEntity
import cz.mitalor.feature.dashboard.data.entity.api.FrontPageBannersApiEntity
import cz.mitalor.feature.dashboard.data.entity.api.isValid
import cz.mitalor.feature.dashboard.data.entity.api.toModel
import cz.mitalor.feature.dashboard.domain.model.DashboardBannerModel
import cz.mitalor.feature.globalapi.data.datasource.remote.DashboardApi
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit

class GetDashboardBannersUseCaseImpl(
    private val retrofit: Retrofit,
    private val marketSelectionRepository: MarketSelectionRepository
) :
    GetDashboardBannersUseCase {

    /**
     * The banner request is built inside flatMap, so it is sent only after the market Single
     * succeeds. An error from either step ends the returned Single.
     */
    override fun getBanners(): Single<List<DashboardBannerModel>>  =
        marketSelectionRepository.getMarket()
            .flatMap { market ->
                retrofit.create(DashboardApi::class.java).getBanners(market.marketId)
                    .map(::mapValidBanners)
            }

    /**
     * Banners failing isValid are dropped before conversion, so filtering and mapping keep the
     * response's order.
     */
    private fun mapValidBanners(collection : FrontPageBannersApiEntity) =
                        collection.banners?.filter(DashboardBannerApiEntity::isValid)
                            ?.map(DashboardBannerApiEntity::toModel)
}
