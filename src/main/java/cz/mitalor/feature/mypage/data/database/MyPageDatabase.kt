/*
 * Defines the Room database that holds the "my page" data in seven entity tables and hands out one
 * DAO per data area. Room generates the implementation of this abstract class and of each abstract
 * DAO getter. On open, Room checks the stored schema against version 8, so any change to a listed
 * entity also needs the version raised. With exportSchema set, Room writes each version's schema
 * to a file at build time.
 */
package cz.mitalor.feature.mypage.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import cz.mitalor.app.data.database.DbTypeConverters
import cz.mitalor.feature.mypage.data.datasource.local.BeautyPointsDBDao
import cz.mitalor.feature.mypage.data.datasource.local.CurrentPeriodDBDao
import cz.mitalor.feature.mypage.data.datasource.local.MatureMarketChartsDbDao
import cz.mitalor.feature.mypage.data.datasource.local.MyPageLinksDBDao
import cz.mitalor.feature.mypage.data.datasource.local.PeriodsDBDao
import cz.mitalor.feature.mypage.data.datasource.local.SuccessPlanDbDao
import cz.mitalor.feature.mypage.data.entity.database.BeautyPointsDbEntity
import cz.mitalor.feature.mypage.data.entity.database.CurrentPeriodDbEntity
import cz.mitalor.feature.mypage.data.entity.database.MatureMarketChartsDbEntity
import cz.mitalor.feature.mypage.data.entity.database.MyPageLinkDbEntity
import cz.mitalor.feature.mypage.data.entity.database.PeriodDbEntity
import cz.mitalor.feature.mypage.data.entity.database.SuccessPlanDbEntity
import cz.mitalor.feature.mypage.data.entity.database.SuccessPlanProfileDbEntity

/**
 * The success plan and success plan profile tables are both reached through the single
 * SuccessPlanDbDao below, so the seven entities map to six DAOs.
 */
@Database(
    entities = [
        MyPageLinkDbEntity::class,
        BeautyPointsDbEntity::class,
        CurrentPeriodDbEntity::class,
        PeriodDbEntity::class,
        SuccessPlanDbEntity::class,
        SuccessPlanProfileDbEntity::class,
        MatureMarketChartsDbEntity::class
    ],
    version = 8,
    exportSchema = true
)
/**
 * These converters apply to every entity and DAO in this database, so column types Room cannot
 * store directly are converted here.
 */
@TypeConverters(DbTypeConverters::class)
abstract class MyPageDatabase : RoomDatabase() {
    abstract fun myPageLinksDao(): MyPageLinksDBDao
    abstract fun beautyPointsKpiDao(): BeautyPointsDBDao

    /**
     * Still exposed, and its table still listed, although the DAO is deprecated in favour of
     * periodsDao.
     */
    abstract fun currentPeriodDao(): CurrentPeriodDBDao

    abstract fun periodsDao(): PeriodsDBDao

    abstract fun successPlanDbDao(): SuccessPlanDbDao

    abstract fun matureMarketChartsDbDao(): MatureMarketChartsDbDao
}
