/*
 * Converts a Gson page item into the domain item model field for field, passing null code or
 * aspects through unchanged.
 */
@file:JvmName("CatalogueContentPageItemApiEntityKt")

package cz.mitalor.feature.catalogue.data.entity

import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueContentPageItemModel

fun CatalogueContentPageItemApiEntity.toModel() =
    CatalogueContentPageItemModel(
        itemCode = itemCode,
        visualAspects = visualAspects,
    )
