/*
 * Gson-mapped image dimensions; either value stays null when its JSON key is missing.
 */
package cz.mitalor.feature.dashboard.data.entity.api

import com.google.gson.annotations.SerializedName

data class DashboardImageSizeApiEntity(
    @SerializedName("Width")
    val width: Int?,
    @SerializedName("Height")
    val height: Int?,
)
