/*
 * Room DAO for per-market number formatting data. Writes replace the row that has the same key.
 * The read emits the stored row for a market, or one defaults row when none exists, and re-emits
 * whenever the table changes.
 */
package cz.mitalor.app.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import cz.mitalor.app.data.entity.database.CultureDbEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface CultureDBDao {

    @Insert(onConflict = REPLACE)
    fun insertItem(cultureDbEntity: CultureDbEntity): Completable

    // This query makes sure an item is always emitted even if there are no rows in db
    @Query("\n" +
        "            WITH culture AS (SELECT * FROM CultureDbEntity),\n" +
        "            defaults AS (\n" +
        "                SELECT '' as marketId,\n" +
        "                0 AS beautyPointsFormatDecimal,\n" +
        "                0 AS numberFormatDecimal,\n" +
        "                '' AS numberFormatDecimalSeparator,\n" +
        "                0 AS numberGroupSize,\n" +
        "                '' AS numberGroupSeparator,\n" +
        "                '' AS numberNegativePattern,\n" +
        "                0 AS timestamp\n" +
        "            )\n" +
        "            SELECT * FROM culture WHERE marketId IS :marketId\n" +
        "            UNION ALL\n" +
        "            SELECT * FROM defaults\n" +
        "            WHERE NOT EXISTS ( SELECT * FROM CultureDbEntity WHERE marketId IS :marketId )\n" +
        "        ")
    /**
     * `IS` compares like `=` here because marketId is non-null. The NOT EXISTS check queries the
     * base table, so the defaults row appears only when no row has this marketId. Callers can spot
     * a defaults row by its empty marketId and timestamp 0. The defaults columns must follow the
     * entity's column order.
     */
    fun getObservableItemWithDefaultIfEmpty(marketId: String): Observable<CultureDbEntity>
}
