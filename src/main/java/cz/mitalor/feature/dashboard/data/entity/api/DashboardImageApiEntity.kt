/*
 * Gson-mapped banner image; the JSON key "Source" fills sourceUrl, and size may be absent.
 */
package cz.mitalor.feature.dashboard.data.entity.api

import com.google.gson.annotations.SerializedName

data class DashboardImageApiEntity(
    @SerializedName("Size")
    val size: DashboardImageSizeApiEntity?,
    @SerializedName("Source")
    val sourceUrl: String?,
)
