package cz.mitalor.feature.dashboard.data.entity

import com.google.gson.annotations.SerializedName
import cz.mitalor.feature.dashboard.domain.model.DashboardImageModel

/**
 * Data Api representation of a banner image.
 */
data class DashboardImageApiEntity(
    @SerializedName("Size")
    val size: DashboardImageSizeApiEntity?,
    @SerializedName("Source")
    val sourceUrl: String?
)

/**
 * Converts the Image data entity into a domain model.
 */
fun DashboardImageApiEntity.toModel(): DashboardImageModel =
    DashboardImageModel(
        size = size?.toModel(),
        sourceUrl = sourceUrl
    )
