/*
 * Room database for market data. It holds enabled markets and an FTS-named companion entity,
 * general and AA market settings, and product launch, sticky banner, recommended concept and
 * landing-page brand entities. It also holds identity URLs, online URLs and cultures. Code reaches
 * it only through the DAO getters.
 */
package cz.mitalor.app.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import cz.mitalor.app.data.datasource.local.AAMarketSettingsDBDao
import cz.mitalor.app.data.datasource.local.CultureDBDao
import cz.mitalor.app.data.datasource.local.EnabledMarketsDBDao
import cz.mitalor.app.data.datasource.local.EnabledMarketsFtsDao
import cz.mitalor.app.data.datasource.local.IdentityUrlDBDao
import cz.mitalor.app.data.datasource.local.MarketSettingsDBDao
import cz.mitalor.app.data.datasource.local.OnlineUrlDBDao
import cz.mitalor.app.data.entity.database.CultureDbEntity
import cz.mitalor.app.data.entity.database.EnabledMarketDbEntity
import cz.mitalor.app.data.entity.database.EnabledMarketFtsDbEntity
import cz.mitalor.app.data.entity.database.IdentityUrlDbEntity
import cz.mitalor.app.data.entity.database.MarketSettingsDbEntity
import cz.mitalor.app.data.entity.database.OnlineUrlDbEntity
import cz.mitalor.app.data.entity.database.aa.AAMarketSettingsDbEntity
import cz.mitalor.app.data.entity.database.aa.BrandInLandingPageDbEntity
import cz.mitalor.app.data.entity.database.aa.ProductLaunchDbEntity
import cz.mitalor.app.data.entity.database.aa.StickyBannerDbEntity
import cz.mitalor.app.data.entity.database.aa.WeRecommendConceptDbEntity

/**
 * Schema export is off at version 30. Changing any listed entity means raising the version.
 * Opening an older on-disk version needs a migration or fallback on the builder, or Room throws
 * when it opens.
 */
@Database(
    entities = [
        EnabledMarketDbEntity::class,
        EnabledMarketFtsDbEntity::class,
        MarketSettingsDbEntity::class,
        AAMarketSettingsDbEntity::class,
        ProductLaunchDbEntity::class,
        StickyBannerDbEntity::class,
        WeRecommendConceptDbEntity::class,
        BrandInLandingPageDbEntity::class,
        IdentityUrlDbEntity::class,
        OnlineUrlDbEntity::class,
        CultureDbEntity::class
    ],
    version = 30,
    exportSchema = false
)
abstract class MarketDatabase : RoomDatabase() {
    abstract fun enabledMarketsDao(): EnabledMarketsDBDao
    abstract fun enabledMarketsFtsDao(): EnabledMarketsFtsDao
    abstract fun marketSettingsDao(): MarketSettingsDBDao
    /**
     * This is the only DAO here from the aa package; the product launch, sticky banner, concept
     * and brand entities get no getter of their own.
     */
    abstract fun aaMarketSettingsDao(): AAMarketSettingsDBDao
    abstract fun identityUrlDao(): IdentityUrlDBDao
    abstract fun onlineUrlDao(): OnlineUrlDBDao
    abstract fun cultureDao(): CultureDBDao
}
