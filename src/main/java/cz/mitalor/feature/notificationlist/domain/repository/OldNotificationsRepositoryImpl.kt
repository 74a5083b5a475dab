/*
 * Stores old-style notifications through a local DAO and scopes every read and write to the
 * selected market. Each method first asks the market repository for the market, then passes its
 * marketId either to toEntity for writes or to the DAO query for reads, so notifications of other
 * markets are never returned. Writes finish when the DAO call completes, and reads map each
 * emitted entity list back to models.
 */
package cz.mitalor.feature.notificationlist.domain.repository

import cz.mitalor.app.domain.model.OldNotificationModel
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.notificationlist.data.datasource.local.OldNotificationDBDao
import cz.mitalor.feature.notificationlist.data.entity.database.toEntity
import cz.mitalor.feature.notificationlist.data.entity.database.toModel
import cz.mitalor.feature.oldnotificationlist.domain.repository.OldNotificationsRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class OldNotificationsRepositoryImpl(
    private val localDataSource : OldNotificationDBDao,
    private val marketSelectionRepository: MarketSelectionRepository
) : OldNotificationsRepository {
    override fun addNotification(notification: OldNotificationModel): Completable  {
        return marketSelectionRepository.getMarket().flatMapCompletable {
            localDataSource.setNotification(notification.toEntity(it.marketId))
        }
    }

    /**
     * If getMarket fails, the error reaches the subscriber and the DAO is never queried.
     */
    override fun getNotifications() : Observable<List<OldNotificationModel>> {
        return marketSelectionRepository.getMarket().flatMapObservable {
            localDataSource.getNotifications(it.marketId)
        }.map { list -> list.map { it.toModel() } }
    }

    override fun updateNotification(notification: OldNotificationModel): Completable {
        return marketSelectionRepository.getMarket().flatMapCompletable {
            localDataSource.updateNotification(notification.toEntity(it.marketId))
        }
    }
}
