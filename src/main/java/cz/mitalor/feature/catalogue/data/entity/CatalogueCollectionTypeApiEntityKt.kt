/*
 * Copies a catalogue type's priority and type code unchanged into the domain type model.
 */
@file:JvmName("CatalogueCollectionTypeApiEntityKt")

package cz.mitalor.feature.catalogue.data.entity

import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueCollectionTypeModel

fun CatalogueCollectionTypeApiEntity.toModel() = CatalogueCollectionTypeModel(priority, typeCode)
