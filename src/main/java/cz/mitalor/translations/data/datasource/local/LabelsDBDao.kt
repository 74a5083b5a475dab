/*
 * Room access to stored labels: upsert a batch, look up one by key, list all, or wipe all.
 */
package cz.mitalor.translations.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.mitalor.translations.data.entity.LabelDbEntity

@Dao
interface LabelsDBDao {

  /**
   * A label whose key already exists is overwritten, so re-downloading refreshes rather than
   * duplicates.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertLabels(labels: List<LabelDbEntity>)

  /**
   * The key column is backtick-quoted in the query, and a missing key returns null.
   */
  @Query("SELECT * FROM LabelDbEntity WHERE `key` = :key")
  fun getLabel(key: String): LabelDbEntity?

  @Query("SELECT * FROM LabelDbEntity")
  fun getLabels(): List<LabelDbEntity>

  @Query("DELETE FROM LabelDbEntity")
  fun clearLabels()
}
