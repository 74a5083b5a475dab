/*
 * Backs the notification id queue with a local database DAO, wrapping each id in an entity row and
 * unwrapping rows back to plain ids on read.
 */
package cz.mitalor.feature.push.domain.repository

import cz.mitalor.feature.notificationlist.data.datasource.local.NotificationQueueDBDao
import cz.mitalor.feature.notificationlist.data.entity.database.NotificationQueueDbEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class NotificationIdsQueueRepositoryImpl(
    private val localDataSource: NotificationQueueDBDao
) : NotificationIdsQueueRepository {

    override fun addNotification(id: String): Completable {
        // Each entry is stamped with the current wall-clock time in milliseconds.
        return localDataSource.insertEntry(NotificationQueueDbEntity(id, System.currentTimeMillis()))
    }

    override fun deleteQueue(): Completable {
        return localDataSource.deleteQueue()
    }

    override fun getNotifications(): Single<List<String>> {
        // Ids come back in the order the DAO returns rows.
        return localDataSource.getQueue()
            .map { list -> list.map { it.notificationId } }
    }
}
