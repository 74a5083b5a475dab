/*
 * Room data-access interface for stored notifications: a lookup and an update by id, a list query
 * per market, and an insert that replaces, each exposed as an RxJava type.
 */
package cz.mitalor.feature.notificationlist.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import cz.mitalor.feature.notificationlist.data.entity.database.NotificationDbEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

@Dao
interface NotificationDBDao {
    /**
     * Room signals an error instead of a value when no row has this id.
     */
    @Query("SELECT * FROM NotificationDbEntity WHERE id = :id")
    fun getNotification(id: Int): Single<NotificationDbEntity>

    @Update
    fun updateNotification(notification: NotificationDbEntity): Completable

    /**
     * Room emits the list again whenever the table changes, so subscribers see later inserts and
     * updates.
     */
    @Query("SELECT * FROM NotificationDbEntity WHERE marketId = :marketId")
    fun getNotifications(marketId: String): Observable<List<NotificationDbEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setNotification(notification: NotificationDbEntity): Completable
}
