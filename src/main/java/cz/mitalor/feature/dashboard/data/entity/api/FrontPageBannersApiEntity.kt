/*
 * Wraps the front-page banner collection; constructed without arguments, banners is an empty list.
 */
package cz.mitalor.feature.dashboard.data.entity.api

import com.google.gson.annotations.SerializedName

class FrontPageBannersApiEntity(
    @SerializedName("FrontPageBannersCollection")
    val banners: List<DashboardBannerApiEntity>? = emptyList(),
)
