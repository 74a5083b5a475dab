/*
 * Converts an API image to its domain model, mapping size only when present, else null.
 */
package cz.mitalor.feature.dashboard.data.entity.api

import cz.mitalor.feature.dashboard.domain.model.DashboardImageModel

fun DashboardImageApiEntity.toModel() : DashboardImageModel =
    DashboardImageModel(
        size = this.size?.toModel(),
        sourceUrl = this.sourceUrl,
    )
