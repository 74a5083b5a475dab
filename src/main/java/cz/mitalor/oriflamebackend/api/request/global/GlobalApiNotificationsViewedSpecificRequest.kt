/*
 * Marks one customer notification as viewed on the global API with a POST, and exposes the result
 * as a Completable.
 */
package cz.mitalor.oriflamebackend.api.request.global

import cz.mitalor.oriflamebackend.api.RetrofitHelper
import io.reactivex.rxjava3.core.Completable
import retrofit2.create

internal class GlobalApiNotificationsViewedSpecificRequest(
        private val url: String,
        private val auth: String,
        private val tenant: String,
) {

    /**
     * Only url tells this call apart from the viewed-all request, because the headers and
     * signature are identical.
     */
    val completable: Completable
        get() = RetrofitHelper.retrofit.create<GlobalRequests>()?.postSpecificCustomerNotificationViewed(
                url,
                auth,
                tenant,
        ) ?: Completable.error(IllegalStateException("Could not create global requests"))
}
