/*
 * Contract for a stream of dashboard banner lists, which may emit more than once.
 */
package cz.mitalor.feature.dashboard.domain.repository

import cz.mitalor.feature.dashboard.domain.model.DashboardBannerModel
import io.reactivex.rxjava3.core.Observable

interface DashboardBannersRepository {
    fun getBanners(): Observable<List<DashboardBannerModel>>
}
