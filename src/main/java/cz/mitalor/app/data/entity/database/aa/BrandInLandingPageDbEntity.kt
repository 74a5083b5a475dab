/*
 * Room table tying each brand id to one locale; brandId is the key, so each brand has at most one
 * row.
 */
package cz.mitalor.app.data.entity.database.aa

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BrandInLandingPageDbEntity(
    val locale: String,
    @PrimaryKey
    val brandId: String
)
