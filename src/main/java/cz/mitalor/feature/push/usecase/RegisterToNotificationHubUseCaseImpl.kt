/*
 * Registers the device installation with a notification hub through the Retrofit CustomersApi. It
 * takes the stored messaging token, refreshing it only when it is missing. It then combines the
 * selected market with the first customer profile and sends the token together with the customer
 * id, market id and locale.
 */
package cz.mitalor.feature.push.usecase

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.globalapi.data.datasource.remote.CustomersApi
import cz.mitalor.feature.globalapi.data.entity.remote.customer.GlobalApiNotificationInstallationPayload
import cz.mitalor.feature.push.domain.usecase.RegisterToNotificationHubUseCase
import cz.mitalor.feature.push.repository.PushTokensRepository
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit

class RegisterToNotificationHubUseCaseImpl(
    private val refreshFirebaseTokensUseCase: RefreshFirebaseTokensUseCase,
    private val pushTokensRepository: PushTokensRepository,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val customerProfileRepository: CustomerProfileRepository,
    private val retrofit: Retrofit
) : RegisterToNotificationHubUseCase {

    override fun register() = getFcmTokenOrRefresh()
        .flatMapCompletable(::registerInstallationForMarket)

    private fun getFcmTokenOrRefresh(): Single<String> = pushTokensRepository.fcmToken.let { currentToken ->
        if (currentToken.isNullOrEmpty())
            refreshFirebaseTokensUseCase.refreshTokens()
                // Firebase delivers on the main thread, so switch back to io
                .observeOn(Schedulers.io())
        else
            Single.just(pushTokensRepository.fcmToken)
    }

    /**
     * Only the first profile is used. A profile error or an empty profile stream fails the whole
     * registration, with no fallback.
     */
    private fun registerInstallationForMarket(fcmToken: String) =
        Singles.zip(
            marketSelectionRepository.market,
            customerProfileRepository.customerProfile.firstOrError()
        ).flatMapCompletable { (market, profile) ->
            val customerId = profile.customerId

            // A new Retrofit service proxy is created on every registration. ignoreElement drops
            // the response, so only success or failure reaches the caller.
            retrofit
                .create(CustomersApi::class.java)
                .registerToPushNotifications(
                    customerId = customerId,
                    tenant = market.marketId,
                    locale = market.locale,
                    clientApp = "beautyapp",
                    payload = GlobalApiNotificationInstallationPayload(
                        pnsHandle = fcmToken,
                        platform = "Adm",
                        expiration = null,
                        platformUserId = null
                    )
                )
                .ignoreElement()
        }

}
