@file:JvmName("CatalogueContentPageApiEntityKt")

package cz.mitalor.feature.catalogue.data.entity

import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueContentPageModel

/**
 * The page keeps the non-blank item codes, as the current catalogue's pages do.
 */
fun CatalogueContentPageApiEntity.toModel() =
    CatalogueContentPageModel(
        pageIndex = pageIndex,
        url = url,
        itemIds = pageItems.orEmpty().map { it.itemCode ?: "" }.filter { it.isNotBlank() },
    )
