/*
 * Room DAO for a market's current period. It reads one row per market, falling back to a default
 * row when none is stored, and writes by replacing on conflict.
 */
package cz.mitalor.feature.mypage.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.mitalor.feature.mypage.data.entity.database.CurrentPeriodDbEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Deprecated("Use PeriodsDBDao")
@Dao
interface CurrentPeriodDBDao {

    /**
     * Uses the same fallback as the beauty points query. When the market has no row, it emits
     * periodCode 0, null validity dates, zero days left and timestamp 0. Callers can recognise
     * this default row by its empty marketId.
     */
    @Query(
        """
            WITH period AS (
                SELECT * FROM CurrentPeriodDbEntity WHERE marketId = :marketId
            ),
            defaults AS (
                SELECT '' as marketId,
                    0 as periodCode,
                    NULL as validFrom,
                    NULL as validTo,
                    0 as daysLeftInPeriod,
                    0 as timestamp
            )
            
            SELECT * FROM period
            UNION ALL
            SELECT * FROM defaults
            WHERE NOT EXISTS ( SELECT * FROM period)
        """
    )
    fun getObservableItemWithDefaultIfEmpty(marketId: String): Observable<CurrentPeriodDbEntity>

    /**
     * No delete method exists here, so rows in this table are only ever overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: CurrentPeriodDbEntity): Completable

}
