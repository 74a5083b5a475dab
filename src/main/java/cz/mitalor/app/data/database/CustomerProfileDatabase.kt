/*
 * Room database that holds only CustomerProfileDbEntity at schema version 6. exportSchema is on,
 * so each version's schema is written out. Installs on versions 1 to 5 upgrade through the
 * CUSTOMER_PROFILE_MIGRATION chain.
 */
package cz.mitalor.app.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import cz.mitalor.app.data.datasource.local.CustomerProfileDBDao
import cz.mitalor.app.data.entity.database.CustomerProfileDbEntity

@Database(
    entities = [CustomerProfileDbEntity::class],
    version = 6,
    exportSchema = true,
)
abstract class CustomerProfileDatabase : RoomDatabase() {
    abstract fun customerProfileDao(): CustomerProfileDBDao
}
