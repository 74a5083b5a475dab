/*
 * Holds the catalogue's collections, which stay null unless given.
 */
package cz.mitalor.feature.aa.catalogue.domain.model

data class  CatalogueModel (val collection: List<CatalogueCollectionModel>? = null)
