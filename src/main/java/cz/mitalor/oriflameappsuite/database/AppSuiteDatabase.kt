/*
 * Room database with two tables, app items keyed by package name and label sets keyed by locale,
 * each reached through its own DAO.
 */
package cz.mitalor.oriflameappsuite.database

import android.arch.persistence.room.Database
import android.arch.persistence.room.RoomDatabase
import cz.mitalor.oriflameappsuite.database.dao.AppItemDao
import cz.mitalor.oriflameappsuite.database.dao.LabelsDao
import cz.mitalor.oriflameappsuite.database.model.AppItem
import cz.mitalor.oriflameappsuite.database.model.Labels

/**
 * Room compares this version with the stored schema, so any column change to either entity needs
 * this number raised.
 */
@Database(entities = [AppItem::class, Labels::class], version = 2, exportSchema = false)
abstract class AppSuiteDatabase : RoomDatabase() {
    abstract fun appItemDao(): AppItemDao
    abstract fun labelsDao(): LabelsDao
}
