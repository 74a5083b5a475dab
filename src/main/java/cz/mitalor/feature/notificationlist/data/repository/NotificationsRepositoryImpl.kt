/*
 * Serves the notification list by combining a local DAO with a remote source. Reads go through a
 * CacheWithRemoteDataSource wired to loadFromCache, the remote getAllNotifications call and
 * saveToCache. Delete and viewed changes run the local write first and then the remote call. Seen
 * marks go only to the remote, and shown-by-app flags stay local. The update delegate callbacks
 * keep an updateInProgress flag, and isUpdateAllowed reads it to refuse a new update while one is
 * running.
 */
package cz.mitalor.feature.notificationlist.data.repository

import cz.mitalor.base.cache.domain.CacheWithRemoteDataSource
import cz.mitalor.base.cache.domain.model.Data
import cz.mitalor.base.cache.domain.model.DataWithTimestamp
import cz.mitalor.feature.notificationlist.data.database.NotificationsDatabase
import cz.mitalor.feature.notificationlist.data.datasource.local.NotificationsDBDao
import cz.mitalor.feature.notificationlist.data.datasource.remote.NotificationsRemoteDataSource
import cz.mitalor.feature.notificationlist.data.entity.api.NotificationsApiEntity
import cz.mitalor.feature.notificationlist.data.entity.database.toDbEntity
import cz.mitalor.feature.notificationlist.data.entity.database.toModel
import cz.mitalor.feature.notificationlist.domain.model.NotificationModel
import cz.mitalor.feature.notificationlist.domain.repository.NotificationListRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class NotificationsRepositoryImpl(
    private val remoteDataSource: NotificationsRemoteDataSource,
    private val localDataSource: NotificationsDBDao,
    private val database: NotificationsDatabase
) : NotificationListRepository, CacheWithRemoteDataSource.UpdateDelegate {
    /**
     * Set by onUpdateStarted, cleared by onUpdateFinished and read by isUpdateAllowed.
     */
    private var updateInProgress = false
    private val cache: CacheWithRemoteDataSource<List<NotificationModel>, NotificationsApiEntity> =
        CacheWithRemoteDataSource(
            cache = ::loadFromCache,
            remote = { remoteDataSource.getAllNotifications() },
            saveRemoteToCache = ::saveToCache
        )

    /**
     * The remote delete is subscribed only after the local delete completes. If the local delete
     * fails, the remote is never called.
     */
    override fun deleteNotification(id: String): Completable = localDataSource
        .deleteSingleNotification(id).andThen(remoteDataSource.deleteSingleNotification(id))

    private fun loadFromCache(): Observable<DataWithTimestamp<List<NotificationModel>>> = localDataSource
        .getNotifications().map { list ->
            if (list.isEmpty())
                // An empty table gives a null timestamp instead of an age.
                return@map DataWithTimestamp(emptyList(), null)

            // The oldest insert time stands for the age of the whole cached list
            val timestamp = list.minByOrNull { it.insertTimestamp }?.insertTimestamp

            DataWithTimestamp(list.map { it.toModel() }, timestamp)
        }

    override fun markNotificationAsSeen(id: String): Completable =
        remoteDataSource.markNotificationAsSeen(id)

    override fun markNotificationAsViewed(id: String): Completable =
        localDataSource.getNotifications().firstOrError().flatMapCompletable { notifications ->
            if (notifications.any { it.notificationId == id }){
                localDataSource.setNotificationViewed(id)
                    .andThen(remoteDataSource.setNotificationViewed(id))
            }
            else Completable.complete()
        }

    /**
     * Each id gets its own local update, and merge runs them together. An empty list completes at
     * once.
     */
    override fun markWasShownByApp(ids: List<String>): Completable =
        ids.map { notificationId ->
            localDataSource.setWasShownByApp(notificationId)
        }.let { actions ->
            Completable.merge(actions)
        }

    override fun onUpdateFinished() {
        super.onUpdateFinished()
        updateInProgress = false
    }

    override fun onUpdateStarted() {
        super.onUpdateStarted()
        updateInProgress = true
    }

    override fun getNotifications(): Observable<Data<List<NotificationModel>>> = cache.observeAndUpdateIfOlderThan(-1)

    private fun saveToCache(notificationsDw: DataWithTimestamp<NotificationsApiEntity>): Completable =
        Completable.create { emitter ->
            database.runInTransaction {
                // Clearing and inserting share one transaction, so the old list is replaced as a
                // whole.
                localDataSource.deleteAllNotifications()

                // Every row gets the same fetch timestamp, so the minimum in loadFromCache equals
                // it. If the timestamp is null, the table is left empty.
                notificationsDw.timestamp?.let { timestamp ->
                    notificationsDw.data.notifications.forEach { notification ->
                        localDataSource.insertNotification(notification.toDbEntity(timestamp))
                    }
                }
                // An exception from the DAO escapes the create lambda, and RxJava reports it as an
                // error instead.
                emitter.onComplete()
            }
        }

    /**
     * The index is ignored. Any update is refused while another is in progress.
     */
    override fun isUpdateAllowed(index: Int): Boolean = !updateInProgress

    override fun markAllWasShownByApp(): Completable = localDataSource.setAllWasShownByApp()

    override fun markNotificationsAsSeen(): Completable = remoteDataSource.markAllNotificationsAsSeen()

    override fun refreshNotifications(): Completable = cache.update()
}
