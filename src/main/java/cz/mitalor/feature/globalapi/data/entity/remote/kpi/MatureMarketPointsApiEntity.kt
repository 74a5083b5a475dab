/*
 * Carries three decimal KPI totals read by Gson from the JSON keys TotalBp, Bp and PBp.
 */
package cz.mitalor.feature.globalapi.data.entity.remote.kpi

import com.google.gson.annotations.SerializedName

data class MatureMarketPointsApiEntity(
    @SerializedName("TotalBp")
    val totalBp: Double,
    @SerializedName("Bp")
    val bp: Double,
    @SerializedName("PBp")
    val personalBp: Double
)
