/*
 * Records whether the catalogue with the given code has been seen.
 */
package cz.mitalor.feature.aa.catalogue.domain.model

data class CatalogueSeenModel (val catalogueCode: String, val seen: Boolean)
