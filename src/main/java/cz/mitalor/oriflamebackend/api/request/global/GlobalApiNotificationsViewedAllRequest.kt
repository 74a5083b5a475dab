/*
 * Marks all customer notifications as viewed on the global API with a POST, and exposes the result
 * as a Completable.
 */
package cz.mitalor.oriflamebackend.api.request.global

import cz.mitalor.oriflamebackend.api.RetrofitHelper
import io.reactivex.rxjava3.core.Completable
import retrofit2.create

internal class GlobalApiNotificationsViewedAllRequest(
        private val url: String,
        private val auth: String,
        private val tenant: String,
) {

    /**
     * This is rebuilt on each read. A null service result is turned into a Completable that errors
     * with IllegalStateException.
     */
    val completable: Completable
        get() = RetrofitHelper.retrofit.create<GlobalRequests>()?.postAllCustomerNotificationsViewed(
                url,
                auth,
                tenant,
        ) ?: Completable.error(IllegalStateException("Could not create global requests"))
}
