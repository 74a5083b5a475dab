/*
 * Gson model wrapping the JSON Collection array of campaign entities.
 */
package cz.mitalor.feature.mypage.data.entity

import com.google.gson.annotations.SerializedName

internal data class CampaignsEntity(
    @SerializedName("Collection") val list: List<CampaignEntity>
)
