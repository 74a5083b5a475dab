/*
 * Adapts the Rx banner repository to the suspend-based newdashboard contract. It takes only the
 * first emitted list and converts each banner to the newdashboard model.
 */
package cz.mitalor.feature.dashboard.domain.repository

import cz.mitalor.feature.newdashboard.domain.model.DashboardBannerModel
import kotlinx.coroutines.rx3.awaitFirstOrNull

class NewDashboardBannersRepositoryImpl(
    private val dashboardRepository: DashboardBannersRepository,
) : cz.mitalor.feature.newdashboard.domain.repository.DashboardBannersRepository {

    /**
     * Both an error and a stream that completes without items end as an empty list. So this never
     * returns a failure Result.
     */
    override suspend fun getBanners(): Result<List<DashboardBannerModel>> {
        return dashboardRepository.getBanners()
            .map(ToNewBannerModelMapper)
            .onErrorReturnItem(listOf())
            .awaitFirstOrNull()
            ?.let { Result.success(it) } ?: Result.success(listOf())
    }

    private object ToNewBannerModelMapper :
        (List<cz.mitalor.feature.dashboard.domain.model.DashboardBannerModel>) -> List<DashboardBannerModel> {
        override fun invoke(banners: List<cz.mitalor.feature.dashboard.domain.model.DashboardBannerModel>) =
            banners.map {
                // All four fields are required. A null throws NullPointerException here, which
                // getBanners turns into an empty list.
                DashboardBannerModel(
                    frontPageBannerId = it.frontPageBannerId!!,
                    headline = it.headline!!,
                    link = it.link?.url!!,
                    imageUrl = it.image?.sourceUrl!!
                )
            }
    }
}
