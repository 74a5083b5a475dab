/*
 * Room DAO for cached dashboard banners, which replace-inserts rows, streams them by locale and
 * clears the table, all through RxJava types.
 */
package cz.mitalor.feature.dashboard.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.mitalor.feature.dashboard.data.entity.database.DashboardBannersDbEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface BannersDBDao {

    /**
     * A row whose primary key already exists is overwritten instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBanners(entities: List<DashboardBannersDbEntity>): Completable

    /**
     * The Observable emits again after each table change, so later inserts or deletes push a new
     * list.
     */
    @Query("SELECT * FROM DashboardBannersDbEntity WHERE locale = :locale")
    fun getBanners(locale: String): Observable<List<DashboardBannersDbEntity>>

    @Query("DELETE FROM DashboardBannersDbEntity")
    fun deleteEntities(): Completable

}
