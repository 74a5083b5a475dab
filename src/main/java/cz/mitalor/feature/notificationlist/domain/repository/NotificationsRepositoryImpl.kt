/*
 * Ties notification storage to the selected market. Each method first gets the market from
 * MarketSelectionRepository, then calls the DAO with that market's marketId. Values are converted
 * between NotificationModel and the database entity on the way in and on the way out. The market
 * is read once per subscription, so a stream from getNotifications keeps querying its starting
 * market even if the selection later changes.
 */
package cz.mitalor.feature.notificationlist.domain.repository

import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.notificationlist.data.datasource.local.NotificationDBDao
import cz.mitalor.feature.notificationlist.data.entity.database.NotificationDbEntity
import cz.mitalor.feature.notificationlist.data.entity.database.toEntity
import cz.mitalor.feature.notificationlist.data.entity.database.toModel
import cz.mitalor.feature.notificationlist.domain.model.NotificationModel
import io.reactivex.Completable
import io.reactivex.Observable

class NotificationsRepositoryImpl(
        private val localDataSource: NotificationDBDao,
        private val marketSelectionRepository: MarketSelectionRepository
) : NotificationsRepository {
    /**
     * Each DAO emission is mapped to models, so this result updates whenever Room reports a change
     * to the table.
     */
    override fun getNotifications(): Observable<List<NotificationModel>> =
            marketSelectionRepository.getMarket()
                    .flatMapObservable { market ->
                        fetchNotificationsForMarket(market)
                    }
                    .map { notifications -> notifications.toModels() }


    /**
     * The DAO insert replaces any row with the same key. Adding an existing notification again
     * overwrites it, stamped with the current marketId.
     */
    override fun addNotification(notification: NotificationModel): Completable =
            marketSelectionRepository.getMarket().flatMapCompletable { market ->
                setNotificationForMarket(notification, market)
            }

    override fun updateNotification(notification: NotificationModel): Completable =
            marketSelectionRepository.getMarket().flatMapCompletable { market ->
                updateNotificationForMarket(notification, market)
            }

    private fun fetchNotificationsForMarket(market: Market): Observable<List<NotificationDbEntity>> =
            localDataSource.getNotifications(market.marketId)

    private fun List<NotificationDbEntity>.toModels(): List<NotificationModel> =
            this.map { notification -> notification.toModel() }

    private fun updateNotificationForMarket(notification: NotificationModel, market: Market): Completable =
            localDataSource.updateNotification(notification.toEntity(market.marketId))

    private fun setNotificationForMarket(notification: NotificationModel, market: Market): Completable =
            localDataSource.setNotification(notification.toEntity(market.marketId))
}
