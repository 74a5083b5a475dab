/*
 * Gson model for one campaign, mapping the JSON IsActive flag.
 */
package cz.mitalor.feature.mypage.data.entity

import com.google.gson.annotations.SerializedName

internal data class CampaignEntity(
    @SerializedName("IsActive") val isActive: Boolean
)
