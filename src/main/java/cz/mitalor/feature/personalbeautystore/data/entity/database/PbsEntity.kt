/*
 * Room entity keyed by sponsorId, one row per sponsor; description and photoUrl may be null.
 */
package cz.mitalor.feature.personalbeautystore.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PbsEntity(
    @PrimaryKey
    val sponsorId: String,
    val description: String?,
    val name: String,
    val photoUrl: String?,
    val cacheSaveTime: Long,
)
