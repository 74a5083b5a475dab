/*
 * Carries a content page plus a flag saying whether it has products.
 */
package cz.mitalor.feature.aa.catalogue.domain.model

data class CatalogueContentAdapterEventModel(
    val data: CatalogueContentPageModel,
    val hasProducts: Boolean,
)
