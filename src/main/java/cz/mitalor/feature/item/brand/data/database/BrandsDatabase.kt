/*
 * Room database with one table of brand rows and one of brand-to-concept rows, at schema version 2
 * with no exported schema; brandsDao() gives access to both tables.
 */
package cz.mitalor.feature.item.brand.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import cz.mitalor.feature.item.brand.data.datasource.local.BrandsDBDao
import cz.mitalor.feature.item.brand.data.entity.database.BrandConceptsDbEntity
import cz.mitalor.feature.item.brand.data.entity.database.BrandDbEntity

@Database(
    entities = [
        BrandDbEntity::class,
        BrandConceptsDbEntity::class,
    ],
    version = 2,
    exportSchema = false,
)
abstract class BrandsDatabase : RoomDatabase() {
    abstract fun brandsDao(): BrandsDBDao
}
