/*
 * Room DAO for the old notification table, where rows have an integer id and are grouped by
 * market.
 */
package cz.mitalor.feature.notificationlist.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import cz.mitalor.feature.notificationlist.data.entity.database.OldNotificationDbEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@Dao
internal interface OldNotificationDBDao {

    @Query("SELECT * FROM OldNotificationDbEntity WHERE id = :id")
    fun getNotification(id: Int): Single<OldNotificationDbEntity>

    /**
     * Emits only the given market's rows, again on each table change.
     */
    @Query("SELECT * FROM OldNotificationDbEntity WHERE marketId = :marketId")
    fun getNotifications(marketId: String): Observable<List<OldNotificationDbEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setNotification(notificationDbEntity: OldNotificationDbEntity): Completable

    /**
     * Matches the stored row by primary key; if none matches, nothing is written and it still
     * completes.
     */
    @Update
    fun updateNotification(notificationDbEntity: OldNotificationDbEntity): Completable
}
