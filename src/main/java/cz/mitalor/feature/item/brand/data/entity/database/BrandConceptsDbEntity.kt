/*
 * Room row that maps a concept code, unique as the key, to one brand id.
 */
package cz.mitalor.feature.item.brand.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BrandConceptsDbEntity(
    @PrimaryKey val conceptCode: String,
    val brandId: String,
)
