/*
 * Contract for a stored queue of notification ids: add one id, read all ids, or clear the whole
 * queue.
 */
package cz.mitalor.feature.push.domain.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface NotificationIdsQueueRepository {

    fun addNotification(id: String): Completable

    fun getNotifications(): Single<List<String>>

    fun deleteQueue(): Completable
}
