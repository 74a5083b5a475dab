/*
 * Room DAO for the queue table: reads the whole queue once, adds single entries and clears every
 * row in one statement.
 */
package cz.mitalor.feature.notificationlist.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.mitalor.feature.notificationlist.data.entity.database.NotificationQueueDbEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
internal interface NotificationQueueDBDao {

    @Query("SELECT * FROM NotificationQueueDbEntity")
    fun getQueue(): Single<List<NotificationQueueDbEntity>>

    /**
     * An entry that clashes on a key overwrites the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntry(entity: NotificationQueueDbEntity): Completable

    @Query("DELETE FROM NotificationQueueDbEntity")
    fun deleteQueue(): Completable
}
