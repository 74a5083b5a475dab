/*
 * Copies API image dimensions into the domain size model unchanged, nulls included.
 */
package cz.mitalor.feature.dashboard.data.entity.api

import cz.mitalor.feature.dashboard.domain.model.DashboardImageSizeModel

fun DashboardImageSizeApiEntity.toModel() : DashboardImageSizeModel =
    DashboardImageSizeModel(
        width = this.width,
        height = this.height
    )
