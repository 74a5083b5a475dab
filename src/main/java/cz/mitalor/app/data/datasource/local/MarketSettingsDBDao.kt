/*
 * Room DAO for market settings. Inserts replace conflicting rows, and the read emits every stored
 * row, re-emitting on each table change.
 */
package cz.mitalor.app.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import cz.mitalor.app.data.entity.database.MarketSettingsDbEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface MarketSettingsDBDao {

    @Insert(onConflict = REPLACE)
    fun insertSettings(settings: MarketSettingsDbEntity): Completable

    @Query("SELECT * FROM MarketSettingsDbEntity")
    fun getSettings(): Observable<List<MarketSettingsDbEntity>>
}
