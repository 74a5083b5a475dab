/*
 * Declares the suspending source of dashboard banners, where @CheckResult flags callers that
 * ignore the returned Result.
 */
package cz.mitalor.feature.newdashboard.domain.repository

import androidx.annotation.CheckResult
import cz.mitalor.feature.newdashboard.domain.model.DashboardBannerModel

interface DashboardBannersRepository {
    @CheckResult
    suspend fun getBanners(): Result<List<DashboardBannerModel>>
}
