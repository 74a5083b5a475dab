/*
 * Room DAO for per-market beauty points rows. Reads are Observables that emit again whenever the
 * table changes. Writes replace rows on key conflict, and the delete clears the whole table.
 */
package cz.mitalor.feature.mypage.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.mitalor.feature.mypage.data.entity.database.BeautyPointsDbEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface BeautyPointsDBDao {
    /**
     * Returns the market's stored rows, or, when none exist, one synthetic row with an empty
     * marketId, zero points and timestamp 0. An Observable cannot emit null, so without this
     * fallback a market with no row would emit nothing at all. For example, a query for market "X"
     * before any insert emits an entity whose marketId is empty.
     */
    @Query(
        """
            WITH kpis AS (
                SELECT * FROM BeautyPointsDbEntity WHERE marketId = :marketId
            ),
            defaults AS (
                SELECT '' as marketId,
                    0.0 as personalBeautyPoints,
                    0.0 as groupBeautyPoints,
                    0 as timestamp
            )
            
            SELECT * FROM kpis
            UNION ALL
            SELECT * FROM defaults
            WHERE NOT EXISTS ( SELECT * FROM kpis)
        """
    )
    fun getObservableItemWithDefaultIfEmpty(marketId: String): Observable<BeautyPointsDbEntity>

    /**
     * Unlike the method above, this emits nothing while the market has no row, so a subscriber
     * waits until one is inserted.
     */
    @Query("SELECT * FROM BeautyPointsDbEntity WHERE marketId = :marketId")
    fun getObservableItem(marketId: String): Observable<BeautyPointsDbEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(beautyPointsDbEntity: BeautyPointsDbEntity): Completable

    /**
     * Removes the rows of every market, not only the current one.
     */
    @Query("DELETE FROM BeautyPointsDbEntity")
    fun delete(): Completable
}
