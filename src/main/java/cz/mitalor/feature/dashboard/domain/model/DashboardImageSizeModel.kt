/*
 * Image dimensions, where width and height may each be null.
 */
package cz.mitalor.feature.dashboard.domain.model

data class DashboardImageSizeModel(
    val width: Int?,
    val height: Int?,
)
