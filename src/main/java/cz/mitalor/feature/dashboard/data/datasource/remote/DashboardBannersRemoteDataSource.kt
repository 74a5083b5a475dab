/*
 * Contract for loading dashboard banners from the network as one list of domain models.
 */
package cz.mitalor.feature.dashboard.data.datasource.remote

import cz.mitalor.feature.dashboard.domain.model.DashboardBannerModel
import io.reactivex.rxjava3.core.Single

interface DashboardBannersRemoteDataSource {

    fun getBanners(): Single<List<DashboardBannerModel>>
}
