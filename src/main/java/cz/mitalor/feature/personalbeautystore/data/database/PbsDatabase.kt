/*
 * Defines the Room database that stores the four entity tables and hands out its two DAOs, whose
 * implementations Room generates at build time.
 */
package cz.mitalor.feature.personalbeautystore.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import cz.mitalor.feature.personalbeautystore.data.datasource.local.PbsDBDao
import cz.mitalor.feature.personalbeautystore.data.datasource.local.PbsOADBDao
import cz.mitalor.feature.personalbeautystore.data.entity.database.OAPbsEntity
import cz.mitalor.feature.personalbeautystore.data.entity.database.PbsEntity
import cz.mitalor.feature.personalbeautystore.data.entity.database.PbsListEntity
import cz.mitalor.feature.personalbeautystore.data.entity.database.PplProductEntity

/**
 * The version must be raised whenever an entity's schema changes; with exportSchema false no
 * schema file is written for checking migrations.
 */
@Database(
    entities = [
        OAPbsEntity::class,
        PbsEntity::class,
        PbsListEntity::class,
        PplProductEntity::class],
    version = 5,
    exportSchema = false)
abstract class PbsDatabase : RoomDatabase() {
    abstract fun pbsDao(): PbsDBDao
    abstract fun pbsOADao(): PbsOADBDao
}
