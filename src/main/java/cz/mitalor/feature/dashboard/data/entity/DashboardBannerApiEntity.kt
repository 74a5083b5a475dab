package cz.mitalor.feature.dashboard.data.entity

import com.google.gson.annotations.SerializedName
import cz.mitalor.feature.dashboard.domain.model.DashboardBannerModel

/**
 * Data Api representation of a dashboard banner.
 */
data class DashboardBannerApiEntity(
    @SerializedName("FrontPageBannerId")
    val frontPageBannerId: String?,
    @SerializedName("Headline")
    val headline: String?,
    @SerializedName("Link")
    val link: DashboardLinkApiEntity?,
    @SerializedName("Image")
    val image: DashboardImageApiEntity?
)

/**
 * Returns `true` if the banner is a valid model - if it has a link with a non-null
 * URL and at least one of either image source or headline, `false` otherwise.
 */
fun DashboardBannerApiEntity.isValid(): Boolean = link?.url != null
    && (image?.sourceUrl != null || headline != null)

/**
 * Converts the Banner data entity into a domain model.
 */
fun DashboardBannerApiEntity.toModel(): DashboardBannerModel =
    DashboardBannerModel(
        frontPageBannerId = frontPageBannerId,
        headline = headline,
        link = link?.toModel(),
        image = image?.toModel()
    )
