/*
 * Room row that caches one brand's fields by id, plus a cacheSaveTime value.
 */
package cz.mitalor.feature.item.brand.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BrandDbEntity(
    @PrimaryKey val id: String,
    val name: String,
    val imageUrl: String?,
    val description: String,
    val cacheSaveTime: Long,
)
