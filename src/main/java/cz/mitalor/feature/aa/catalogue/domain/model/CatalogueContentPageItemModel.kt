/*
 * Describes a page item by code and a list of visual aspect strings, both optional.
 */
package cz.mitalor.feature.aa.catalogue.domain.model

data class CatalogueContentPageItemModel(
    val itemCode: String? = null,
    val visualAspects: List<String>? = null
)
