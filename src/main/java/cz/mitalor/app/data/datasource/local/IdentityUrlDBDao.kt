/*
 * Room DAO for the identity and API URLs of each market. Inserts replace the row with the same
 * key. The read emits the stored row, or a defaults row when the market has none, and re-emits
 * whenever the table changes.
 */
package cz.mitalor.app.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import cz.mitalor.app.data.entity.database.IdentityUrlDbEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface IdentityUrlDBDao {

    @Insert(onConflict = REPLACE)
    fun insertItem(identityUrlDbEntity: IdentityUrlDbEntity): Completable

    // This query makes sure an item is always emitted even if there are no rows in db
    @Query("\n" +
        "        WITH identityUrls AS (\n" +
        "            SELECT * FROM IdentityUrlDbEntity\n" +
        "        ),\n" +
        "        --- Returns default value if there are no rows to mare sure Observable always returns something\n" +
        "        defaults AS (\n" +
        "            SELECT '' AS marketId,\n" +
        "                '' AS identityUrl,\n" +
        "                '' AS apiUrl,\n" +
        "                0 AS timestamp\n" +
        "        )\n" +
        "        SELECT * FROM identityUrls WHERE marketId IS :marketId\n" +
        "        UNION ALL\n" +
        "        SELECT * FROM defaults\n" +
        "        WHERE NOT EXISTS ( SELECT * FROM IdentityUrlDbEntity WHERE marketId IS :marketId )\n" +
        "    ")
    /**
     * A market with no stored row yields a defaults row with empty identityUrl and apiUrl, empty
     * marketId and timestamp 0. Callers must treat empty URLs as absent. New entity columns must
     * be added to the defaults in the same order for UNION ALL to line up.
     */
    fun getItemWithDefaultIfEmpty(marketId: String): Observable<IdentityUrlDbEntity>
}
