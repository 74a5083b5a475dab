/*
 * Gson-mapped banner record from the front-page response; every field is nullable because any JSON
 * key may be absent.
 */
package cz.mitalor.feature.dashboard.data.entity.api

import com.google.gson.annotations.SerializedName

data class DashboardBannerApiEntity(
    @SerializedName("FrontPageBannerId")
    val frontPageBannerId: String?,
    @SerializedName("Headline")
    val headline: String?,
    @SerializedName("Link")
    val link: DashboardLinkApiEntity?,
    @SerializedName("Image")
    val image: DashboardImageApiEntity?,
)
