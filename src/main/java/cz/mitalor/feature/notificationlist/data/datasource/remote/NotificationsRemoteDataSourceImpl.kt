/*
 * Implements the remote data source over CustomersNotificationsApi. Each method reads the
 * configuration from NotificationListConfigurationRepository and passes its customerId and tenant,
 * plus locale for the fetch, into the matching endpoint inside flatMap or flatMapCompletable. If
 * loading the configuration fails, the call fails without sending a request.
 */
package cz.mitalor.feature.notificationlist.data.datasource.remote

import cz.mitalor.feature.notificationlist.data.entity.api.NotificationsApiEntity
import cz.mitalor.feature.notificationlist.domain.repository.NotificationListConfigurationRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException

internal class NotificationsRemoteDataSourceImpl(
    private val api: CustomersNotificationsApi,
    private val configurationRepository: NotificationListConfigurationRepository
) : NotificationsRemoteDataSource {
    /**
     * Uses the API defaults, so the request carries sortType=Descending and no since or take
     * filter.
     */
    override fun getAllNotifications(): Single<NotificationsApiEntity> {
        return configurationRepository.get().flatMap { configuration ->
            api.getInAppNotifications(
                customerId = configuration.customerId,
                tenant = configuration.tenant,
                locale = configuration.locale
            )
        }
    }

    /**
     * The 404 handler wraps the whole chain, so a configuration error also reaches it but, not
     * being an HttpException, is re-emitted; for example a 404 completes while a 500 fails. No
     * other method here has this handling.
     */
    override fun setNotificationViewed(notificationId: String): Completable {
        return configurationRepository.get().flatMapCompletable { configuration ->
            api.setInAppNotificationViewed(notificationId, configuration.customerId, configuration.tenant)
        }.onErrorResumeNext { e ->
            // A notification unknown to the server counts as done
            if (e is HttpException && e.code() == 404) {
                Completable.complete()
            } else {
                Completable.error(e)
            }
        }
    }

    /**
     * Any HTTP error, including 404, reaches the caller unchanged.
     */
    override fun deleteSingleNotification(notificationId: String): Completable {
        return configurationRepository.get().flatMapCompletable { configuration ->
            api.deleteInAppNotification(
                notificationId = notificationId,
                customerId = configuration.customerId,
                tenant = configuration.tenant
            )
        }
    }

    override fun markNotificationAsSeen(id: String): Completable {
        return configurationRepository.get().flatMapCompletable { configuration ->
            api.setInAppNotificationSeen(
                customerId = configuration.customerId,
                notificationId = id,
                tenant = configuration.tenant
            )
        }
    }

    /**
     * dueDate stays null, so no dueDate parameter is sent; deleteAllNotifications does the same.
     */
    override fun markAllNotificationsAsViewed(): Completable {
        return configurationRepository.get().flatMapCompletable { configuration ->
            api.setAllInAppNotificationsViewed(
                customerId = configuration.customerId,
                tenant = configuration.tenant
            )
        }
    }

    override fun deleteAllNotifications(): Completable {
        return configurationRepository.get().flatMapCompletable { configuration ->
            api.deleteAllInAppNotifications(
                customerId = configuration.customerId,
                tenant = configuration.tenant
            )
        }
    }

    /**
     * Positional arguments match the endpoint's customerId, tenant order.
     */
    override fun markAllNotificationsAsSeen(): Completable {
        return configurationRepository.get().flatMapCompletable { configuration ->
            api.setInAppNotificationsSeen(configuration.customerId, configuration.tenant)
        }
    }
}
