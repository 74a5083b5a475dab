/*
 * Holds four period-activity values that Gson reads from the JSON keys named in SerializedName;
 * each flag arrives as Int, not Boolean.
 */
package cz.mitalor.feature.globalapi.data.entity.remote.bonuses

import com.google.gson.annotations.SerializedName

data class PersonalGroupMMEntity(
    @SerializedName("IsActiveInPeriod")
    val activeInPeriod: Int,
    @SerializedName("IsInactive1Period")
    val inactiveIn1Period: Int,
    @SerializedName("IsInactive2Period")
    val inactiveIn2Period: Int,
    @SerializedName("IsInactive3Period")
    val inactiveIn3Period: Int
)
