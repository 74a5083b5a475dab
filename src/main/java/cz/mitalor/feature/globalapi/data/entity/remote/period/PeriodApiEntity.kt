/*
 * Describes one period read from JSON: its id, code, nested validity range, offset, and a closing
 * time kept as raw text.
 */
package cz.mitalor.feature.globalapi.data.entity.remote.period

import com.google.gson.annotations.SerializedName

data class PeriodApiEntity(
    @SerializedName("PeriodId")
    val periodId: Long,
    @SerializedName("PeriodCode")
    val periodCode: Int,
    @SerializedName("Valid")
    val validApiEntity: ValidApiEntity,
    @SerializedName("Offset")
    val offset: Int,
    @SerializedName("ClosingTime")
    val closingTime: String
)
