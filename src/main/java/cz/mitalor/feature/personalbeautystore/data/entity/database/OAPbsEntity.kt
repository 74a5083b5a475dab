/*
 * Room entity holding one store per sponsor; sponsorId is the primary key, so each sponsor has at
 * most one row.
 */
package cz.mitalor.feature.personalbeautystore.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class OAPbsEntity(
    @PrimaryKey
    val sponsorId: String,
    val sponsorName: String,
    val name: String,
    val description: String,
    val hasPpl: Boolean,
    val photoUrl: String?,
    val url: String,
    val cacheSaveTime: Long,
)
