@file:JvmName("CatalogueContentPageApiEntityKt")

package cz.mitalor.feature.catalogue.data.entity

import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueContentPageModel

/**
 * A null pageItems stays null rather than becoming an empty list.
 */
fun CatalogueContentPageApiEntity.toModel() =
    CatalogueContentPageModel(
        pageIndex = pageIndex,
        url = url,
        pageItems = pageItems?.map { it.toModel() },
    )
