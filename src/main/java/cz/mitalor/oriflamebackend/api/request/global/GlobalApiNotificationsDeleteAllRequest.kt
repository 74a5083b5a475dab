/*
 * Deletes all customer notifications on the global API by passing the URL, authorization value and
 * tenant to GlobalRequests, and exposes the outcome as a Completable.
 */
package cz.mitalor.oriflamebackend.api.request.global

import cz.mitalor.oriflamebackend.api.RetrofitHelper
import io.reactivex.rxjava3.core.Completable
import retrofit2.create

internal class GlobalApiNotificationsDeleteAllRequest(
        private val url: String,
        private val auth: String,
        private val tenant: String,
) {

    /**
     * This is computed on every read from the shared RetrofitHelper.retrofit. A null service
     * result becomes an IllegalStateException error rather than a null Completable.
     */
    val completable: Completable
        get() = RetrofitHelper.retrofit.create<GlobalRequests>()
                ?.deleteAllCustomerNotifications(
                        url,
                        auth,
                        tenant,
                )
                ?: Completable.error(IllegalStateException("Could not create global requests"))
}
