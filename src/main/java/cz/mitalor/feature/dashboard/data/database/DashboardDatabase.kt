/*
 * Declares the Room database that holds the dashboard banner table and hands out its DAO.
 */
package cz.mitalor.feature.dashboard.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import cz.mitalor.feature.dashboard.data.datasource.local.BannersDBDao
import cz.mitalor.feature.dashboard.data.entity.database.DashboardBannersDbEntity

/**
 * Changing the banner entity's columns means raising this version and handling the migration.
 */
@Database(
    entities = [
        DashboardBannersDbEntity::class
    ],
    version = 1,
    exportSchema = false
)
abstract class DashboardDatabase : RoomDatabase() {

    abstract fun bannersDao(): BannersDBDao
}
