/*
 * Declares a Room database with a single table for AAMarketSettingsDbEntity, read and written
 * through the DAO Room generates for marketSettingsDao.
 */
package cz.mitalor.app.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import cz.mitalor.app.data.datasource.local.AAMarketSettingsDBDao
import cz.mitalor.app.data.entity.database.AAMarketSettingsDbEntity
import cz.mitalor.feature.aa.catalogue.data.mapper.DbTypeConverters

/**
 * Changing the entity's columns requires raising this version.
 */
@Database(
    entities = [AAMarketSettingsDbEntity::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(DbTypeConverters::class)
abstract class AAMarketSettingsDatabase : RoomDatabase() {
    abstract fun marketSettingsDao(): AAMarketSettingsDBDao
}
