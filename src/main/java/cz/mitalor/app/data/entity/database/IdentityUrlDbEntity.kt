/*
 * Room table holding one identity URL and one API URL per market.
 */
package cz.mitalor.app.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * marketId is the primary key, so each market has at most one row.
 */
@Entity
data class IdentityUrlDbEntity(
    @PrimaryKey
    val marketId: String,
    val identityUrl: String,
    val apiUrl: String,
    val timestamp: Long,
)
