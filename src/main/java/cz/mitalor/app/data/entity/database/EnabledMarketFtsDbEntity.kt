/*
 * Full-text search index over the enabled-market columns, stored as an FTS4 table whose content
 * lives in EnabledMarketDbEntity.
 */
package cz.mitalor.app.data.entity.database

import androidx.room.Entity
import androidx.room.Fts4

/**
 * Room keeps this index in sync with the content table, so these column names must match columns
 * of that entity.
 */
@Entity
@Fts4(contentEntity = EnabledMarketDbEntity::class, tokenizer = "unicode61")
internal data class EnabledMarketFtsDbEntity(
    val locale: String,
    val marketId: String,
    val languageId: String,
    val country: String,
    val name: String,
    val language: String,
)
