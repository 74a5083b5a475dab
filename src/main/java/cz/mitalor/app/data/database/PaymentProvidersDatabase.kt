/*
 * Single-table Room database at version 1 for PaymentProviderUrlScheme rows, reached only through
 * getDao.
 */
package cz.mitalor.app.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import cz.mitalor.app.data.datasource.local.PaymentProviderUrlSchemeDBDao
import cz.mitalor.app.data.entity.database.PaymentProviderUrlScheme

@Database(
    entities = [PaymentProviderUrlScheme::class],
    version = 1,
    exportSchema = false
)
/**
 * Makes the DateTime and ISO string conversions in DbTypeConverters available to this database's
 * entities and DAO queries.
 */
@TypeConverters(DbTypeConverters::class)
abstract class PaymentProvidersDatabase : RoomDatabase() {
    abstract fun getDao(): PaymentProviderUrlSchemeDBDao
}
