/*
 * Banner image with optional size and source URL, both nullable.
 */
package cz.mitalor.feature.dashboard.domain.model

data class DashboardImageModel(
    val size: DashboardImageSizeModel?,
    val sourceUrl: String?,
)
