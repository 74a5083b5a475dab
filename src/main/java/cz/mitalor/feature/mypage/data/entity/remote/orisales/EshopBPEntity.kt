/*
 * Gson payload with group and personal BP values, read as Double from the GroupBP and PersonalBP
 * JSON fields.
 */
package cz.mitalor.feature.mypage.data.entity.remote.orisales

import com.google.gson.annotations.SerializedName

data class EshopBPEntity (
    @SerializedName("GroupBP")
    val groupBp: Double,
    @SerializedName("PersonalBP")
    val personalBp: Double
)
