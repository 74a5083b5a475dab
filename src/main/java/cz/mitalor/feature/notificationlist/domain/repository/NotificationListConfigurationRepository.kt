/*
 * Declares one method that emits the notification list configuration once, as an RxJava Single.
 */
package cz.mitalor.feature.notificationlist.domain.repository

import cz.mitalor.feature.notificationlist.domain.model.NotificationListConfiguration
import io.reactivex.rxjava3.core.Single

interface NotificationListConfigurationRepository {
    fun get(): Single<NotificationListConfiguration>
}
