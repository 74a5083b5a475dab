/*
 * Room table row caching one product's color, volume and image data, keyed by product code; the
 * concept link may be null, unlike cacheSaveTime.
 */
package cz.mitalor.feature.item.product.data.entity.database.product

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ProductDbEntity(
  @PrimaryKey
  val productCode: String,
  val conceptCode: String?,
  val color: String?,
  val colorHexCode: String?,
  val colorImageUrl: String?,
  val volume: Double?,
  val volumeUnit: String?,
  val imageUrl: String?,
  val cacheSaveTime: Long
)
