/*
 * Converts one catalogue entry to its domain model, mapping the nested validity and type only when
 * present and passing null otherwise.
 */
@file:JvmName("CatalogueCollectionApiEntityKt")

package cz.mitalor.feature.catalogue.data.entity

import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueCollectionModel

fun CatalogueCollectionApiEntity.toModel(): CatalogueCollectionModel {
    return CatalogueCollectionModel(catalogueCode, catalogueName, valid?.toModel(), type?.toModel())
}
