/*
 * Gson-mapped banner link holding URL, title and font color as raw nullable strings.
 */
package cz.mitalor.feature.dashboard.data.entity.api

import com.google.gson.annotations.SerializedName

data class DashboardLinkApiEntity(
    @SerializedName("Url")
    val url: String?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("FontColor")
    val fontColor: String?,
)
