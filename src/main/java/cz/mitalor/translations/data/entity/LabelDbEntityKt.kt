/*
 * Converts labels between backend model and database row, field for field.
 */
package cz.mitalor.translations.data.entity

import cz.mitalor.oriflamebackend.model.labels.LabelItem

fun LabelItem.toDbEntity() = LabelDbEntity(key, value)
fun LabelDbEntity.toModel() = LabelItem(key, value)
