/*
 * Types a catalogue by code and integer priority; both may be absent.
 */
package cz.mitalor.feature.aa.catalogue.domain.model

data class CatalogueCollectionTypeModel(
    val priority: Int? = null,
    val typeCode: String? = null,
)
