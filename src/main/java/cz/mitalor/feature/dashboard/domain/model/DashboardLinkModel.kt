/*
 * Banner link with target URL, title and font color, all nullable.
 */
package cz.mitalor.feature.dashboard.domain.model

data class DashboardLinkModel(
    val url: String?,
    val title: String?,
    val fontColor: String?,
)
