/*
 * Room migrations that take CustomerProfileDbEntity from schema 1 up to 6, one step per version.
 * Room chains them in order: a version-3 install runs 3→4, then 4→5, then 5→6. Each step only adds
 * nullable columns with ALTER TABLE, so existing rows keep their data and read NULL in the new
 * column. Column names and types must match the entity, or Room's schema check after migration
 * throws.
 */
@file:JvmName("CustomerProfileDatabaseKt")

package cz.mitalor.app.data.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val CUSTOMER_PROFILE_MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE CustomerProfileDbEntity ADD COLUMN sponsorName TEXT")
        // BIGINT takes SQLite's INTEGER affinity.
        database.execSQL("ALTER TABLE CustomerProfileDbEntity ADD COLUMN sponsorNumber BIGINT")
    }
}

val CUSTOMER_PROFILE_MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE CustomerProfileDbEntity ADD COLUMN title TEXT")
    }
}

val CUSTOMER_PROFILE_MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE CustomerProfileDbEntity ADD COLUMN customerCategoryDescription TEXT")
    }
}

val CUSTOMER_PROFILE_MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE CustomerProfileDbEntity ADD COLUMN localizedTitle TEXT")
    }
}

val CUSTOMER_PROFILE_MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE CustomerProfileDbEntity ADD COLUMN titleCode TEXT")
    }
}
