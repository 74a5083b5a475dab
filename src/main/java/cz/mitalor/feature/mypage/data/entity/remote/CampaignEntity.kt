/*
 * Gson-read campaign item whose JSON field IsActive fills isActive.
 */
package cz.mitalor.feature.mypage.data.entity.remote

import com.google.gson.annotations.SerializedName

data class CampaignEntity(
    @SerializedName("IsActive")
    val isActive: Boolean
)
