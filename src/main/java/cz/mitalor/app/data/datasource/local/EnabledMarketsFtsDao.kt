/*
 * Full-text search over enabled markets: matches against the FTS table, then joins back to the
 * main table by locale.
 */
package cz.mitalor.app.data.datasource.local

import androidx.room.Dao
import androidx.room.Query
import cz.mitalor.app.data.entity.database.EnabledMarketDbEntity
import io.reactivex.rxjava3.core.Observable

@Dao
interface EnabledMarketsFtsDao {

    /**
     * The query must use SQLite FTS MATCH syntax. GROUP BY locale keeps each market once, even
     * when several FTS rows join to it.
     */
    @Query(
        "\n" +
            "        SELECT * FROM EnabledMarketDbEntity\n" +
            "        JOIN EnabledMarketFtsDbEntity ON EnabledMarketDbEntity.locale == EnabledMarketFtsDbEntity.locale\n" +
            "        WHERE EnabledMarketFtsDbEntity MATCH :query\n" +
            "        GROUP BY EnabledMarketDbEntity.locale\n" +
            "        "
    )
    fun findEnabledMarketsWithQuery(query: String): Observable<List<EnabledMarketDbEntity>>
}
