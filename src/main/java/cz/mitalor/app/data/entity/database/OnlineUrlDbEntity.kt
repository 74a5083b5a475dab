/*
 * Room table storing one online URL and its timestamp per market.
 */
package cz.mitalor.app.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class OnlineUrlDbEntity(
    @PrimaryKey
    val marketId: String,
    val onlineUrl: String,
    val timestamp: Long
)
