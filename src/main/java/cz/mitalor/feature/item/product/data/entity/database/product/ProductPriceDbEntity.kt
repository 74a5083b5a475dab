/*
 * Room table row caching a product's catalogue and current prices, keyed by product code; either
 * price may be null.
 */
package cz.mitalor.feature.item.product.data.entity.database.product

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ProductPriceDbEntity(
  @PrimaryKey
  val productCode: String,
  val basicCataloguePrice: Double?,
  val currentPrice: Double?,
  val cacheSaveTime: Long,
)
