/*
 * Declares the Room database that stores products, product prices, concepts and categories, and
 * gives out one DAO per area, whose implementations Room generates. Categories have no DAO of
 * their own: ConceptsDBDao both writes and reads them.
 */
package cz.mitalor.feature.item.product.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import cz.mitalor.feature.item.product.data.datasource.local.ConceptsDBDao
import cz.mitalor.feature.item.product.data.datasource.local.ProductPricesDBDao
import cz.mitalor.feature.item.product.data.datasource.local.ProductsDBDao
import cz.mitalor.feature.item.product.data.entity.database.CategoryDbEntity
import cz.mitalor.feature.item.product.data.entity.database.ConceptDbEntity
import cz.mitalor.feature.item.product.data.entity.database.product.ProductDbEntity
import cz.mitalor.feature.item.product.data.entity.database.product.ProductPriceDbEntity

/**
 * Version 2 has to be raised whenever any of the four entity schemas changes; with exportSchema
 * false, Room writes no schema file at build time.
 */
@Database(
    version = 2,
    entities = [
        ProductDbEntity::class,
        ProductPriceDbEntity::class,
        ConceptDbEntity::class,
        CategoryDbEntity::class,
    ],
    exportSchema = false,
)
internal abstract class ProductsDatabase : RoomDatabase() {

    abstract fun productsDao(): ProductsDBDao
    abstract fun productPricesDao(): ProductPricesDBDao
    abstract fun conceptsDao(): ConceptsDBDao
}
