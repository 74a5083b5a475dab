/*
 * Room DAO for a market's list of periods. The list is read as an Observable, inserted in batches
 * that replace on conflict, and cleared for all markets at once.
 */
package cz.mitalor.feature.mypage.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.mitalor.feature.mypage.data.entity.database.PeriodDbEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface PeriodsDBDao {

    /**
     * Emits an empty list when the market has no stored periods.
     */
    @Query("SELECT * FROM PeriodDbEntity WHERE marketId = :marketId")
    fun getPeriods(marketId: String): Observable<List<PeriodDbEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPeriods(periods: List<PeriodDbEntity>): Completable

    @Query("DELETE FROM PeriodDbEntity")
    fun deletePeriods(): Completable
}
