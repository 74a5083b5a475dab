/*
 * Room DAO for the mature market charts table. It offers an observed read of the whole table, a
 * single-row insert that replaces on conflict, and a delete that clears the table.
 */
package cz.mitalor.feature.mypage.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.mitalor.feature.mypage.data.entity.database.MatureMarketChartsDbEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface MatureMarketChartsDbDao {

    /**
     * Not filtered by market. It emits an empty list when the table is empty and emits again after
     * every change.
     */
    @Query("SELECT * FROM MatureMarketChartsDbEntity")
    fun get(): Observable<List<MatureMarketChartsDbEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: MatureMarketChartsDbEntity): Completable

    @Query("DELETE FROM MatureMarketChartsDbEntity")
    fun delete(): Completable
}
