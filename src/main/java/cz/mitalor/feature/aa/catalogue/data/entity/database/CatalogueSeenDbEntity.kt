/*
 * Room row flagging whether a catalogue code was seen, keyed by the code itself.
 */
package cz.mitalor.feature.aa.catalogue.data.entity.database

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CatalogueSeenDbEntity(
        @PrimaryKey
        @NonNull
        val catalogueCode: String,
        val seen: Boolean
)
