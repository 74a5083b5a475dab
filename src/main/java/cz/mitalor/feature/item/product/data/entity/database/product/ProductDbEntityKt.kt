/*
 * Maps a cached product row to the domain ProductModel.
 */
@file:JvmName("ProductDbEntityKt")

package cz.mitalor.feature.item.product.data.entity.database.product

import cz.mitalor.feature.item.product.domain.model.ProductModel

/**
 * Fields copy unchanged except volume, whose Double becomes text, e.g. 50.0 becomes "50.0"; null
 * stays null.
 */
fun ProductDbEntity.toModel() = ProductModel(
  productCode = productCode,
  conceptCode = conceptCode,
  imageUrl = imageUrl,
  color = color,
  colorHexCode = colorHexCode,
  colorImageUrl = colorImageUrl,
  volume = volume?.toString(),
  volumeUnit = volumeUnit
)
