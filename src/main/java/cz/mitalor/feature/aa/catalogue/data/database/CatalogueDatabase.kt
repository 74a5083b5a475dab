/*
 * Declares the Room database for the catalogue feature: five entity tables holding catalogue
 * content, its pages, page items, page actions and seen markers. DbTypeConverters handles column
 * types Room cannot store directly. Callers reach the tables only through the two DAOs it returns,
 * one for current catalogue content and one for seen state.
 */
package cz.mitalor.feature.aa.catalogue.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import cz.mitalor.feature.aa.catalogue.data.datasource.local.CurrentCatalogueDBDao
import cz.mitalor.feature.aa.catalogue.data.datasource.local.SeenCatalogueDBDao
import cz.mitalor.feature.aa.catalogue.data.entity.database.CatalogueContentDbEntity
import cz.mitalor.feature.aa.catalogue.data.entity.database.CatalogueContentPageDbEntity
import cz.mitalor.feature.aa.catalogue.data.entity.database.CatalogueContentPageItemDbEntity
import cz.mitalor.feature.aa.catalogue.data.entity.database.CataloguePageActionItemDbEntity
import cz.mitalor.feature.aa.catalogue.data.entity.database.CatalogueSeenDbEntity
import cz.mitalor.feature.aa.catalogue.data.mapper.DbTypeConverters

/**
 * Any change to these entities needs a higher version; with exportSchema false, Room writes no
 * schema file for it.
 */
@Database(
    entities = [
        CatalogueContentDbEntity::class,
        CatalogueContentPageDbEntity::class,
        CatalogueContentPageItemDbEntity::class,
        CataloguePageActionItemDbEntity::class,
        CatalogueSeenDbEntity::class
    ],
    version = 4,
    exportSchema = false
)
@TypeConverters(value = [DbTypeConverters::class])
abstract class CatalogueDatabase : RoomDatabase() {
    abstract fun catalogueDao(): CurrentCatalogueDBDao
    abstract fun seenCatalogueDao(): SeenCatalogueDBDao
}
