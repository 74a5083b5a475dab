/*
 * Registers a notification installation with the global API. It sends the payload as the request
 * body with authorization, tenant and locale headers, and exposes the result as a Completable.
 */
package cz.mitalor.oriflamebackend.api.request.global

import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.data.model.notifications.GlobalApiNotificationInstallationPayload
import io.reactivex.rxjava3.core.Completable
import retrofit2.create

internal class GlobalApiNotificationsRegisterRequest(
        private val url: String,
        private val auth: String,
        private val tenant: String,
        private val locale: String,
        private val payload: GlobalApiNotificationInstallationPayload,
) {

    /**
     * The arguments follow the registerNotifications order: url, auth, tenant, locale, payload.
     * The locale is sent as the Accept-Language header, and each read builds a new Completable.
     */
    val completable: Completable
        get() = RetrofitHelper.retrofit.create<GlobalRequests>()
                ?.registerNotifications(
                        url,
                        auth,
                        tenant,
                        locale,
                        payload,
                )
                ?: Completable.error(IllegalStateException("Could not create global requests"))
}
