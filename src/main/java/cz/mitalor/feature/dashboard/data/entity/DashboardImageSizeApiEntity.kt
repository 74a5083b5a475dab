package cz.mitalor.feature.dashboard.data.entity

import com.google.gson.annotations.SerializedName
import cz.mitalor.feature.dashboard.domain.model.DashboardImageSizeModel

/**
 * Data Api representation of banner image size.
 */
data class DashboardImageSizeApiEntity(
    @SerializedName("Width")
    val width: Int?,
    @SerializedName("Height")
    val height: Int?
)

/**
 * Converts the Image size data entity into a domain model.
 */
fun DashboardImageSizeApiEntity.toModel(): DashboardImageSizeModel =
    DashboardImageSizeModel(
        width = width,
        height = height
    )
