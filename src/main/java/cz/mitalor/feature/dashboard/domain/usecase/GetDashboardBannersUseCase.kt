/*
 * Declares a contract that supplies the dashboard banners as a single RxJava Single emission.
 */
package cz.mitalor.feature.dashboard.domain.usecase

import cz.mitalor.feature.dashboard.domain.model.DashboardBannerModel
import io.reactivex.rxjava3.core.Single

interface GetDashboardBannersUseCase {
    fun getBanners(): Single<List<DashboardBannerModel>>
}
