/*
 * Builds a fixed dashboard screen state from sample banners and NovAge labels and renders it
 * through DashboardScreenLayout for Compose previews.
 */
package cz.mitalor.feature.newdashboard.presentation.screen.dashboard

import androidx.compose.runtime.Composable
import cz.mitalor.feature.newdashboard.domain.model.DashboardBannerModel
import cz.mitalor.feature.newdashboard.presentation.screen.dashboard.model.DashboardScreenState
import cz.mitalor.feature.novage.domain.model.NovAgeLabelsModel
import java.util.UUID

@Composable
internal fun PreviewDashboardLayout() {

    // The banner ids come from UUID.randomUUID without remember, so they change on every
    // recomposition, and the links are left empty.
    val listOfBanners = listOf(
        DashboardBannerModel(
            frontPageBannerId = UUID.randomUUID().toString(),
            headline = "Festive gifts they will love",
            link = "",
            imageUrl = "https://media-cdn.example/productImage/?externalMediaId=product-management-media%2F44354%2FCZ%2F44354.png%3Fversion%3D1673860575&w=1080&bc=%23f5f5f5&ib=%23f5f5f5&h=1080&q=60",
        ),
        DashboardBannerModel(
            frontPageBannerId = UUID.randomUUID().toString(),
            headline = "New uber-feminine scent",
            link = "",
            imageUrl = "https://global-uploads.webflow.com/633a9e4ad2aac3c0b1ce95df/636e90b61d81f46d904237c7_work-card-image-tado.webp",
        )
    )

    // Sample labels that are passed to the screen state as novAgeLabelsModel.
    val previewLabels = NovAgeLabelsModel(
        imageUrl = "https://media-cdn.example/productImage/?externalMediaId=product-management-media%2F44354%2FCZ%2F44354.png%3Fversion%3D1673860575&w=1080&bc=%23f5f5f5&ib=%23f5f5f5&h=1080&q=60",
        header = "DIGITAL SKIN DIAGNOSIS",
        body = "FIND YOUR PERFECT NOVAGE ROUTINE"
    )

    // The state has isLoading set to false, and bannerClicked is an empty lambda, so tapping a
    // banner in the preview does nothing.
    DashboardScreenLayout(
        screenState = DashboardScreenState(
            isLoading = false,
            dashboardBanners = listOfBanners,
            novAgeLabelsModel = previewLabels
        ),
        bannerClicked = {},
    )
}
