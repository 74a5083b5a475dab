/*
 * Room table row caching one concept's details, keyed by concept code; each detail column may be
 * null, but cacheSaveTime is always required.
 */
package cz.mitalor.feature.item.product.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ConceptDbEntity(
  @PrimaryKey
  val conceptCode: String,
  val brandId: String?,
  val ingredients: String?,
  val productDescription: String?,
  val howToUse: String?,
  val isMultiProduct: Boolean?,
  val productCode: String?,
  val productName: String?,
  val cacheSaveTime: Long,
)
