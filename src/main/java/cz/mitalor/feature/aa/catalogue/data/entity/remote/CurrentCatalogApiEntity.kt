package cz.mitalor.feature.aa.catalogue.data.entity.remote

import cz.mitalor.apollo.catalogue.CurrentCataloguePagesQuery

/**
 * [CurrentCataloguePagesQuery] response wrapper data class.
 *
 * @property currentCatalog Result of the query containing page list.
 * @property multipleActions Set of multiple actions.
 */
data class CurrentCatalogApiEntity(
    val currentCatalog: CurrentCataloguePagesQuery.CurrentCatalog,
    val multipleActions: Set<Int>
)
