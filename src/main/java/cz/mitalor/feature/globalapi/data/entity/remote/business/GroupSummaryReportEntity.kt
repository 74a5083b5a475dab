/*
 * Carries one group summary report as Gson maps it from JSON, each property bound to the key in
 * its SerializedName annotation rather than to its Kotlin name. Counts arrive as Int, while point
 * totals (the Bp fields), rates and activity arrive as Double.
 */
package cz.mitalor.feature.globalapi.data.entity.remote.business

import com.google.gson.annotations.SerializedName

/**
 * As a data class, two reports are equal and hash alike only when all fourteen properties match,
 * and copy() can change single values.
 */
data class GroupSummaryReportEntity(
    @SerializedName("GroupRecruits")
    val groupRecruits: Int,
    @SerializedName("GroupNewStarters")
    val groupNewStarters: Int,
    @SerializedName("GroupNewStartersRecruits")
    val groupNewStartersRecruits: Int,
    @SerializedName("GroupWellnessBp")
    val groupWellnessBp: Double,
    @SerializedName("DirectGroups")
    val directGroups: Int,
    @SerializedName("PersonalRecruits")
    val personalRecruits: Int,
    @SerializedName("PersonalBp")
    val personalBp: Double,
    @SerializedName("GroupBp")
    val groupBp: Double,
    @SerializedName("PersonalWellnessBp")
    val personalWellnessBp: Double,
    @SerializedName("BpToNextLevel")
    val bpToNextLevel: Double,
    @SerializedName("ActivesInPeriod")
    val activesInPeriod: Int,
    @SerializedName("SalesForce")
    val salesForce: Int,
    @SerializedName("OldSalesForceActivity")
    val oldSalesForceActivity: Double,
    @SerializedName("SponsorsRate")
    val sponsorsRate: Double
)
