/*
 * Room database with one table of saved products at schema version 2, schema not exported; all
 * reads and writes on that table go through the returned DAO.
 */
package cz.mitalor.feature.aa.saved.products.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import cz.mitalor.feature.aa.saved.products.data.datasource.SavedProductsDBDao
import cz.mitalor.feature.aa.saved.products.data.entity.SavedProductDbEntity

@Database(entities = [SavedProductDbEntity::class], exportSchema = false, version = 2)
abstract class SavedProductsDatabase : RoomDatabase() {

    abstract fun savedProductsDao(): SavedProductsDBDao

}
