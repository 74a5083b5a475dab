/*
 * Domain banner whose id falls back to a random UUID when frontPageBannerId is null. Two such
 * instances therefore differ in id.
 */
package cz.mitalor.feature.dashboard.domain.model

import cz.mitalor.base.livedataadapter.model.Identified
import java.util.UUID

data class DashboardBannerModel(
    val frontPageBannerId: String?,
    val headline: String?,
    val link: DashboardLinkModel?,
    val image: DashboardImageModel?,
    override val id: String = frontPageBannerId ?: UUID.randomUUID().toString(),
) : Identified
