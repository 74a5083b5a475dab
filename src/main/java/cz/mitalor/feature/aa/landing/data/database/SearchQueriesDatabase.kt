/*
 * Room database with one table of SearchQueryDbEntity rows, accessed through searchQueriesDao,
 * using DbTypeConverters for column types.
 */
package cz.mitalor.feature.aa.landing.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import cz.mitalor.app.data.database.DbTypeConverters
import cz.mitalor.feature.aa.landing.data.datasource.local.SearchQueriesDBDao
import cz.mitalor.feature.aa.landing.data.entity.database.SearchQueryDbEntity

/**
 * exportSchema false means no schema file is written for later migration checks.
 */
@Database(
    entities = [
        SearchQueryDbEntity::class
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(
    DbTypeConverters::class
)
abstract class SearchQueriesDatabase : RoomDatabase() {

    abstract fun searchQueriesDao(): SearchQueriesDBDao
}
