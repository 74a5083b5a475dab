/*
 * Room DAO for enabled markets. Inserts, which replace rows with the same key, and deletes run
 * synchronously. The read is an Observable that re-emits whenever the table changes.
 */
package cz.mitalor.app.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import cz.mitalor.app.data.entity.database.EnabledMarketDbEntity
import io.reactivex.rxjava3.core.Observable

@Dao
interface EnabledMarketsDBDao {

    @Insert(onConflict = REPLACE)
    fun insertMarkets(markets: List<EnabledMarketDbEntity>)

    @Query("SELECT * FROM EnabledMarketDbEntity")
    fun getMarkets(): Observable<List<EnabledMarketDbEntity>>

    @Query("DELETE FROM EnabledMarketDbEntity")
    fun deleteMarkets()
}
