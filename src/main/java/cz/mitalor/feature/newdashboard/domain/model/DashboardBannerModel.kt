/*
 * Holds one dashboard banner: its id, headline, link and image URL.
 */
package cz.mitalor.feature.newdashboard.domain.model

data class DashboardBannerModel(
    val frontPageBannerId: String,
    val headline: String,
    val link: String,
    val imageUrl: String
)
