/*
 * Holds one personal KPI summary read from JSON by Gson: six decimal amounts and two integer
 * counts.
 */
package cz.mitalor.feature.globalapi.data.entity.remote.kpi

import com.google.gson.annotations.SerializedName

data class PersonalSummaryApiEntity(
    @SerializedName("StandardBonuses")
    val standardBonuses: Double,
    @SerializedName("PerformanceDiscount")
    val performanceDiscount: Double,
    @SerializedName("DirectGroups")
    val directGroups: Int,
    @SerializedName("CurrentLevel")
    val currentLevel: Int,
    @SerializedName("PersonalBP")
    val personalBP: Double,
    @SerializedName("GroupBpNoHG")
    val groupBpNoHG: Double,
    @SerializedName("Bv")
    val bv: Double,
    @SerializedName("PgBv")
    val pgBv: Double
)
