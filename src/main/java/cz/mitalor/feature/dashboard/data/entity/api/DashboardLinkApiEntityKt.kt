/*
 * Converts an API link to its domain model, trimming surrounding whitespace from the URL only.
 */
package cz.mitalor.feature.dashboard.data.entity.api

import cz.mitalor.feature.dashboard.domain.model.DashboardLinkModel

fun DashboardLinkApiEntity.toModel() : DashboardLinkModel =
    DashboardLinkModel(
        url = this.url?.trim(),
        title = this.title,
        fontColor = this.fontColor,
    )
