/*
 * Maps the catalogue list response to its domain model, converting each entry and passing a null
 * list on as null.
 */
@file:JvmName("CatalogueApiEntityKt")

package cz.mitalor.feature.catalogue.data.entity

import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueModel

fun CatalogueApiEntity.toModel(): CatalogueModel {
    val catalogueCollectionModels = collection?.map { it.toModel() }
    return CatalogueModel(catalogueCollectionModels)
}
