/*
 * Room row keyed by name: list names are unique, but sponsorIds may repeat.
 */
package cz.mitalor.feature.personalbeautystore.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PbsListEntity(
    @PrimaryKey
    val name: String,
    val sponsorId: String,
    val created: Long,
)
