/*
 * Checks and converts banner API records into domain models through nested mappers.
 */
package cz.mitalor.feature.dashboard.data.entity.api

import cz.mitalor.feature.dashboard.domain.model.DashboardBannerModel

/**
 * True only with a link URL and either an image source or a headline; blank strings still pass.
 */
fun DashboardBannerApiEntity.isValid(): Boolean {
    return link?.url != null && (image?.sourceUrl != null || headline != null)
}

fun DashboardBannerApiEntity.toModel(): DashboardBannerModel = DashboardBannerModel(
    frontPageBannerId = this.frontPageBannerId,
    headline = this.headline,
    link = this.link?.toModel(),
    image = this.image?.toModel(),
)
