/*
 * Deletes one customer notification on the global API through GlobalRequests and exposes the
 * result as a Completable.
 */
package cz.mitalor.oriflamebackend.api.request.global

import cz.mitalor.oriflamebackend.api.RetrofitHelper
import io.reactivex.rxjava3.core.Completable
import retrofit2.create

internal class GlobalApiNotificationsDeleteSpecificRequest(
        private val url: String,
        private val auth: String,
        private val tenant: String,
) {

    /**
     * No separate id is passed, so url alone selects which notification is deleted. A null result
     * from the chain turns into an IllegalStateException error.
     */
    val completable: Completable
        get() = RetrofitHelper.retrofit.create<GlobalRequests>()
                ?.deleteSpecificCustomerNotification(
                        url,
                        auth,
                        tenant,
                )
                ?: Completable.error(IllegalStateException("Could not create global requests"))
}
