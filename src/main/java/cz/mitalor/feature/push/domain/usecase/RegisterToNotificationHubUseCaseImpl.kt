/*
 * Sends a device token to the customers API. It pairs the current market with the first customer
 * profile and builds an installation payload from the token. Success means the call succeeded, and
 * the call's response is discarded.
 */
package cz.mitalor.feature.push.domain.usecase

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.globalapi.data.datasource.remote.CustomersApi
import cz.mitalor.oriflamebackend.data.model.notifications.GlobalApiNotificationInstallationPayload
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.Singles
import retrofit2.Retrofit

class RegisterToNotificationHubUseCaseImpl(
    private val marketSelectionRepository: MarketSelectionRepository,
    private val customerProfileRepository: CustomerProfileRepository,
    private val retrofit: Retrofit,
) : RegisterToNotificationHubUseCase {

  /**
   * Singles.zip waits for both sources. firstOrError fails if the profile stream completes without
   * emitting. The API proxy is created again on every call.
   */
  override fun register(deviceToken: String): Completable =
      Singles.zip(marketSelectionRepository.getMarket(), customerProfileRepository.customerProfile.firstOrError())
          .flatMapCompletable { (market, profile) ->
            retrofit
                .create(CustomersApi::class.java)
                .registerToPushNotifications(
                    profile.customerId,
                    market.marketId,
                    market.locale,
                    "beautyapp",
                    GlobalApiNotificationInstallationPayload(deviceToken, "Gcm", null, null)
                )
                .ignoreElement()
          }
}
