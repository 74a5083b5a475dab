/*
 * Room DAO for the current notifications table: a live list query, a lookup by id, inserts,
 * updates that set the seen, viewed and shown-by-app flags to 1 for one row or for all rows, and
 * deletes. Methods returning Completable or Single run on subscription, while those with no return
 * type run synchronously on the calling thread.
 */
package cz.mitalor.feature.notificationlist.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.mitalor.feature.notificationlist.data.entity.database.NotificationDbEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@Dao
internal interface NotificationsDBDao {

    /**
     * Emits the full table again every time the table changes.
     */
    @Query("SELECT * FROM NotificationDbEntity")
    fun getNotifications(): Observable<List<NotificationDbEntity>>

    /**
     * A missing id makes the Single fail rather than emit null.
     */
    @Query("SELECT * FROM NotificationDbEntity WHERE notificationId = :id")
    fun getNotificationById(id: String): Single<NotificationDbEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotification(notification: NotificationDbEntity)

    @Query("UPDATE NotificationDbEntity SET isSeen=1 WHERE notificationId = :id")
    fun setNotificationSeen(id: String)

    @Query("UPDATE NotificationDbEntity SET isViewed=1 WHERE notificationId = :id")
    fun setNotificationViewed(id: String): Completable

    @Query("UPDATE NotificationDbEntity SET wasShownByApp=1 WHERE notificationId = :id")
    fun setWasShownByApp(id: String): Completable

    @Query("UPDATE NotificationDbEntity SET wasShownByApp=1")
    fun setAllWasShownByApp(): Completable

    @Query("UPDATE NotificationDbEntity SET isViewed=1")
    fun setAllNotificationsViewed()

    @Query("DELETE FROM NotificationDbEntity")
    fun deleteAllNotifications()

    @Query("DELETE FROM NotificationDbEntity WHERE notificationId = :id")
    fun deleteSingleNotification(id: String): Completable
}
