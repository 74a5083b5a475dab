/*
 * Room DAO for each market's online URL. Inserts replace the row with the same key. The read emits
 * the stored row, or a defaults row when the market has none, and re-emits on every table change.
 */
package cz.mitalor.app.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import cz.mitalor.app.data.entity.database.OnlineUrlDbEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface OnlineUrlDBDao {

    @Insert(onConflict = REPLACE)
    fun insertItem(onlineUrlDbEntity: OnlineUrlDbEntity): Completable

    // This query makes sure an item is always emitted even if there are no rows in db
    @Query("\n" +
        "            WITH onlineUrls AS (\n" +
        "                SELECT * FROM OnlineUrlDbEntity\n" +
        "            ),\n" +
        "            --- Returns default value if there are no rows to mare sure Observable always returns something\n" +
        "            defaults AS (\n" +
        "                SELECT '' AS marketId,\n" +
        "                    '' AS onlineUrl,\n" +
        "                    0 AS timestamp\n" +
        "            )\n" +
        "            SELECT * FROM onlineUrls WHERE marketId IS :marketId\n" +
        "            UNION ALL\n" +
        "            SELECT * FROM defaults\n" +
        "            WHERE NOT EXISTS ( SELECT * FROM OnlineUrlDbEntity WHERE marketId IS :marketId )\n" +
        "        ")
    /**
     * A market with no row yields one entity with empty marketId and onlineUrl and timestamp 0, so
     * callers must check for an empty URL. The defaults columns must match the entity's column
     * count and order, or UNION ALL fails.
     */
    fun getObservableItemWithDefaultIfEmpty(marketId: String): Observable<OnlineUrlDbEntity>
}
