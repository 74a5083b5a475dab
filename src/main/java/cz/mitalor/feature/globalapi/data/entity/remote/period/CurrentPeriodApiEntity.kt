/*
 * Wraps the current period and the number of days left in it, as read from JSON.
 */
package cz.mitalor.feature.globalapi.data.entity.remote.period

import com.google.gson.annotations.SerializedName

data class CurrentPeriodApiEntity(
    @SerializedName("Period")
    val period: PeriodApiEntity,
    @SerializedName("DaysLeftInPeriod")
    val daysLeftInPeriod: Long
)
