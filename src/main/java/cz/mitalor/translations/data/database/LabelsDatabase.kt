/*
 * Room database holding the label table.
 */
package cz.mitalor.translations.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import cz.mitalor.translations.data.datasource.local.LabelsDBDao
import cz.mitalor.translations.data.entity.LabelDbEntity

/**
 * Schema version 1 and no exported schema, so Builder relies on destructive migration.
 */
@Database(
  entities = [
    LabelDbEntity::class
  ],
  version = 1,
  exportSchema = false
)
internal abstract class LabelsDatabase: RoomDatabase() {
  abstract fun labelsDao(): LabelsDBDao
}
