/*
 * Copies a validity period's from and to bounds unchanged into the domain validity model.
 */
@file:JvmName("CatalogueCollectionValidApiEntityKt")

package cz.mitalor.feature.catalogue.data.entity

import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueCollectionValidModel

fun CatalogueCollectionValidApiEntity.toModel() = CatalogueCollectionValidModel(from, to)
