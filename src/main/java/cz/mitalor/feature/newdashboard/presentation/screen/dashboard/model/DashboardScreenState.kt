package cz.mitalor.feature.newdashboard.presentation.screen.dashboard.model

import android.net.Uri
import cz.mitalor.feature.newdashboard.domain.model.DashboardBannerModel
import cz.mitalor.feature.novage.domain.model.NovAgeLabelsModel

/**
 * @param isLoading Boolean - loading state of the screen content
 * @param dashboardBanners List<[DashboardBannerModel]> - a list of banners shown on the dashboard
 */
data class DashboardScreenState(
    val isLoading: Boolean,
    val dashboardBanners: List<DashboardBannerModel> = emptyList(),
    val novAgeLabelsModel: NovAgeLabelsModel?,
    val novAgeUrl: Uri? = null,
)
