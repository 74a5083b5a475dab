package cz.mitalor.feature.dashboard.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Data Api representation of a dashboard banner collection.
 */
class FrontPageBannersApiEntity(
    @SerializedName("FrontPageBannersCollection")
    val banners: List<DashboardBannerApiEntity>? = emptyList()
)
