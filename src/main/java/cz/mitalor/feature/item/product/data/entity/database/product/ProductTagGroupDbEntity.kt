/*
 * Room table row holding a tag group name tied to a product through productEntityId.
 */
package cz.mitalor.feature.item.product.data.entity.database.product

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ProductTagGroupDbEntity(
  val groupName: String?,
  val productEntityId: Long,
) {
  /**
   * Room treats the 0 default as unset and assigns a new id on insert.
   */
  @PrimaryKey(autoGenerate = true)
  var id: Long = 0
}
