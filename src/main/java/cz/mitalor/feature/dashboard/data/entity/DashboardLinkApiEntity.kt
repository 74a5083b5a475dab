package cz.mitalor.feature.dashboard.data.entity

import com.google.gson.annotations.SerializedName
import cz.mitalor.feature.dashboard.domain.model.DashboardLinkModel

/**
 * Data Api representation of a dashboard banner link.
 */
data class DashboardLinkApiEntity(
    /** URL address */
    @SerializedName("Url")
    val url: String?,
    /** Optional title */
    @SerializedName("Title")
    val title: String?,
    /** Font color */
    @SerializedName("FontColor")
    val fontColor: String?
)

/**
 * Converts the Link data entity into a domain model.
 */
fun DashboardLinkApiEntity.toModel(): DashboardLinkModel =
    DashboardLinkModel(
        url = url?.trim(),
        title = title,
        fontColor = fontColor
    )
