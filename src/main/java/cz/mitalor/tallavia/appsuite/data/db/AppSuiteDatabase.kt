/*
 * Room database over the app item and label entities, handing out one DAO per table; its companion
 * constants name the database file and tables.
 */
package cz.mitalor.tallavia.appsuite.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import cz.mitalor.tallavia.appsuite.data.dao.AppItemsDao
import cz.mitalor.tallavia.appsuite.data.dao.LabelsDao
import cz.mitalor.tallavia.appsuite.data.model.AppItemModel
import cz.mitalor.tallavia.appsuite.data.model.LabelsModel

@Database(
    entities = [AppItemModel::class, LabelsModel::class],
    version = 8,
    exportSchema = false
)
abstract class AppSuiteDatabase : RoomDatabase() {
    abstract fun appItemsDao(): AppItemsDao
    abstract fun labelsDao(): LabelsDao

    companion object {
        internal const val DB_NAME = "asc_db"
        internal const val TABLE_NAME_APP_ITEM = "app_items"
        internal const val TABLE_NAME_LABELS = "labels"
    }
}
