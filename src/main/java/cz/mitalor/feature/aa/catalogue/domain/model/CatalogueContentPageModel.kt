/*
 * Holds one catalogue page's data; every field has a default, so an empty instance is valid.
 */
package cz.mitalor.feature.aa.catalogue.domain.model

data class CatalogueContentPageModel(val pageIndex: Int? = null,
                                     val url: String? = null,
                                     val hasMultipleAction: Boolean = false,
                                     val itemIds: List<String> = listOf())
