/*
 * Loads the customer's notifications from the global API as a Single<Notifications>, so it can be
 * used wherever RequestSingleInterface is expected.
 */
package cz.mitalor.oriflamebackend.api.request.global

import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface
import cz.mitalor.oriflamebackend.api.request.unwrap
import cz.mitalor.oriflamebackend.model.notifications.Notifications
import io.reactivex.rxjava3.core.Single
import retrofit2.create

internal class GlobalApiNotificationsGetAllRequest(
        private val url: String,
        private val auth: String,
        private val tenant: String,
) : RequestSingleInterface {

    /**
     * The Single<Response<Notifications>> from GlobalRequests is passed through unwrap to reach
     * the declared Single<Notifications> type. If the chain yields null, the elvis branch returns
     * a Single that fails with IllegalStateException.
     */
    override fun getSingle(): Single<Notifications> = RetrofitHelper.retrofit.create<GlobalRequests>()
            ?.getCustomerNotifications(
                    url,
                    auth,
                    tenant,
            )
            ?.unwrap()
            ?: Single.error(IllegalStateException("Could not create global requests"))
}
