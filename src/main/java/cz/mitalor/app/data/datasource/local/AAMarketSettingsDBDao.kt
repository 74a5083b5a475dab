/*
 * Room DAO for per-locale landing page data: brands, market settings, recommended concepts, a
 * product launch and a sticky banner. Inserts replace any conflicting row and run when their
 * Completable is subscribed. Reads filter by locale and return Observables that Room re-runs
 * whenever the queried table changes. Every delete clears its whole table for all locales, not
 * just one. Deletes have no return type, so they run synchronously on the calling thread.
 */
package cz.mitalor.app.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import cz.mitalor.app.data.entity.database.aa.AAMarketSettingsDbEntity
import cz.mitalor.app.data.entity.database.aa.BrandInLandingPageDbEntity
import cz.mitalor.app.data.entity.database.aa.ProductLaunchDbEntity
import cz.mitalor.app.data.entity.database.aa.StickyBannerDbEntity
import cz.mitalor.app.data.entity.database.aa.WeRecommendConceptDbEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface AAMarketSettingsDBDao {

    @Insert(onConflict = REPLACE)
    fun insertBrands(brands: List<BrandInLandingPageDbEntity>): Completable

    @Query("SELECT * FROM BrandInLandingPageDbEntity WHERE locale = :locale")
    fun getBrands(locale: String): Observable<List<BrandInLandingPageDbEntity>>

    @Insert(onConflict = REPLACE)
    fun insertSettings(settings: AAMarketSettingsDbEntity): Completable

    @Query("SELECT * FROM AAMarketSettingsDbEntity WHERE locale = :locale")
    fun getSettings(locale: String): Observable<List<AAMarketSettingsDbEntity>>

    /**
     * Removes brands for every locale, so a refresh of one locale also drops the cached brands of
     * the others.
     */
    @Query("DELETE FROM BrandInLandingPageDbEntity")
    fun deleteBrands()

    @Query("DELETE FROM AAMarketSettingsDbEntity")
    fun deleteSettings()

    @Insert(onConflict = REPLACE)
    fun insertWeRecommendConcepts(concepts: List<WeRecommendConceptDbEntity>): Completable

    @Query("SELECT * FROM WeRecommendConceptDbEntity WHERE locale = :locale")
    fun getWeRecommendConcepts(locale: String): Observable<List<WeRecommendConceptDbEntity>>

    @Query("DELETE FROM WeRecommendConceptDbEntity")
    fun deleteWeRecommend()

    @Insert(onConflict = REPLACE)
    fun insertProductLaunch(productLaunchDbEntity: ProductLaunchDbEntity): Completable

    /**
     * A single-entity Observable emits nothing when no row matches, so the defaults row of empty
     * strings is added only if no row exists for the locale. For example, locale "cs" with no
     * stored launch yields one entity with every field empty. UNION ALL matches columns by
     * position, so the defaults list must keep the entity's column count and order.
     */
    @Query("\n        WITH productLaunch AS (\n            SELECT * FROM ProductLaunchDbEntity WHERE locale = :locale\n        ),\n        defaults AS (\n            SELECT '' as locale,\n            '' as imageUrl,\n            '' as title,\n            '' as body,\n            '' as buttonText,\n            '' as conceptCode,\n            '' as buttonUrl\n        )\n        SELECT * FROM productLaunch\n        UNION ALL\n        SELECT * FROM defaults\n        WHERE NOT EXISTS ( SELECT * FROM productLaunch )\n    ")
    fun getProductLaunchOrDefault(locale: String): Observable<ProductLaunchDbEntity>

    @Query("DELETE FROM ProductLaunchDbEntity")
    fun deleteProductLaunch()

    @Insert(onConflict = REPLACE)
    fun insertStickyBanner(stickyBannerDbEntity: StickyBannerDbEntity): Completable

    /**
     * Works the same way as the product launch query, with show set to 0 and all texts empty when
     * the locale has no banner. Any column added to the entity must also be added here, in the
     * same position.
     */
    @Query("\n        WITH stickyBanner AS (\n            SELECT * FROM StickyBannerDbEntity WHERE locale = :locale\n        ),\n        defaults AS (\n            SELECT '' as locale,\n            0 as show,\n            '' as header,\n            '' as text,\n            '' as button\n        )\n        SELECT * FROM stickyBanner\n        UNION ALL\n        SELECT * FROM defaults\n        WHERE NOT EXISTS ( SELECT * FROM stickyBanner )\n    ")
    fun getStickyBannerOrDefault(locale: String): Observable<StickyBannerDbEntity>

    @Query("DELETE FROM StickyBannerDbEntity")
    fun deleteStickyBanner()
}
