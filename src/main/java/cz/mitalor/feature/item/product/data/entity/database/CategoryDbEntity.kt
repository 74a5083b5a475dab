/*
 * Room table row mapping each category id, its primary key, to one concept code.
 */
package cz.mitalor.feature.item.product.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CategoryDbEntity(
  @PrimaryKey
  val id: String,
  val conceptCode: String,
)
