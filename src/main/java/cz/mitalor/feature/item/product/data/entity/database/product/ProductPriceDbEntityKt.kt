/*
 * Maps a cached price row to ProductPriceModel with prices as text.
 */
@file:JvmName("ProductPriceDbEntityKt")

package cz.mitalor.feature.item.product.data.entity.database.product

import cz.mitalor.feature.item.product.domain.model.ProductPriceModel

/**
 * Current price falls back to the catalogue price: null current with 12.5 catalogue gives "12.5";
 * both null give null.
 */
fun ProductPriceDbEntity.toModel() = ProductPriceModel(
  productCode = productCode,
  basePrice = basicCataloguePrice?.toString(),
  currentPrice = currentPrice?.toString() ?: basicCataloguePrice?.toString()
)
