/*
 * Describes a catalogue by code, name, validity and type, every field nullable with null defaults.
 */
package cz.mitalor.feature.aa.catalogue.domain.model

data class CatalogueCollectionModel(
    val catalogueCode: String? = null,
    val catalogueName: String? = null,
    val valid: CatalogueCollectionValidModel? = null,
    val type: CatalogueCollectionTypeModel? = null
)
