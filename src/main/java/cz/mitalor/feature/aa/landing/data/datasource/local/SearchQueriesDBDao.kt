/*
 * Stores search queries and reads back the newest ones through Room, returning RxJava types that
 * run on subscription.
 */
package cz.mitalor.feature.aa.landing.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.mitalor.feature.aa.landing.data.entity.database.SearchQueryDbEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface SearchQueriesDBDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertQuery(searchQueryDbEntity: SearchQueryDbEntity): Completable

    /**
     * Newest maxCount rows come first; timestamps SQLite cannot parse become NULL and sort last.
     */
    @Query("select * from SearchQueryDbEntity order by datetime(timestamp) desc limit :maxCount")
    fun getLatestQueries(maxCount: Int): Observable<List<SearchQueryDbEntity>>
}
