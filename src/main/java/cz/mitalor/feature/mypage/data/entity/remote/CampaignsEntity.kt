/*
 * Gson wrapper mapping the JSON Collection array to a list of CampaignEntity items.
 */
package cz.mitalor.feature.mypage.data.entity.remote

import com.google.gson.annotations.SerializedName

data class CampaignsEntity(
    @SerializedName("Collection")
    val list: List<CampaignEntity>
)
