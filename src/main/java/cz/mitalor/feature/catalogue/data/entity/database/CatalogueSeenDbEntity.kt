/*
 * Room row that stores, keyed by catalogue code, whether that catalogue was seen.
 */
package cz.mitalor.feature.catalogue.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CatalogueSeenDbEntity(
    @PrimaryKey
    val catalogueCode : String,
    val seen : Boolean
)
