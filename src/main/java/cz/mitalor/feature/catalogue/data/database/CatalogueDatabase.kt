/*
 * Room database that holds the catalogue content hierarchy and the per-catalogue seen flags in
 * five entity tables and exposes them through two DAOs. DbTypeConverters supplies conversions for
 * column types Room cannot store directly.
 */
package cz.mitalor.feature.catalogue.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import cz.mitalor.feature.catalogue.data.datasource.local.CurrentCatalogueDBDao
import cz.mitalor.feature.catalogue.data.datasource.local.SeenCatalogueDBDao
import cz.mitalor.feature.catalogue.data.entity.database.CatalogueContentDbEntity
import cz.mitalor.feature.catalogue.data.entity.database.CatalogueContentPageDbEntity
import cz.mitalor.feature.catalogue.data.entity.database.CatalogueContentPageItemDbEntity
import cz.mitalor.feature.catalogue.data.entity.database.CatalogueContentPageItemVisualAspectDbEntity
import cz.mitalor.feature.catalogue.data.entity.database.CatalogueSeenDbEntity
import cz.mitalor.feature.catalogue.data.mapper.DbTypeConverters

/**
 * exportSchema = false means no schema file is written, and any change to these entities requires
 * raising version, or Room fails when opening a database created with the old schema.
 */
@Database(entities = [CatalogueContentDbEntity::class, CatalogueContentPageDbEntity::class, CatalogueContentPageItemDbEntity::class, CatalogueContentPageItemVisualAspectDbEntity::class, CatalogueSeenDbEntity::class], version = 1, exportSchema = false)
@TypeConverters(DbTypeConverters::class)
abstract class CatalogueDatabase : RoomDatabase() {
    abstract fun catalogueDao(): CurrentCatalogueDBDao
    abstract fun seenCatalogueDao(): SeenCatalogueDBDao
}
