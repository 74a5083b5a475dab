/*
 * Registers the device for Azure push notifications through the backend library. It first picks a
 * messaging token, refreshing it when none is stored or the last refresh is over a year old. It
 * then builds tags from the selected market and the consultant number and registers the token with
 * them.
 */
package cz.mitalor.feature.push.usecase

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.analytics.domain.model.EventFcmTokenRefreshed
import cz.mitalor.feature.push.domain.usecase.RegisterPushToAzureUseCase
import cz.mitalor.feature.push.repository.PushTokensRepository
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.model.azure.DataForAzurePushModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import java.util.Date

class RegisterPushToAzureUseCaseImpl(
    private val refreshFirebaseTokensUseCase: RefreshFirebaseTokensUseCase,
    private val pushTokensRepository: PushTokensRepository,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val customerProfileRepository: CustomerProfileRepository,
    private val backendLibrary: TallaviaBackendLibrary
) : RegisterPushToAzureUseCase {

    override fun register(): Completable = getFcmTokenOrRefresh()
        .flatMapCompletable(::registerForMarket)

    private fun getFcmTokenOrRefresh(): Single<String> = pushTokensRepository.fcmToken.let { currentToken ->
        if (currentToken.isNullOrEmpty() || isRegistrationExpired())
            refreshFirebaseTokensUseCase.refreshTokens()
                // Firebase delivers on the main thread, so switch back to io
                .observeOn(Schedulers.io())
                .flatMap { newToken ->
                    if (currentToken != null) {
                        // When a previous token is stored, it is unregistered first. An unregister
                        // error is swallowed, so the new token is passed on either way.
                        backendLibrary.unregisterPushNotifications(currentToken)
                            .map { newToken }
                            .onErrorReturn { newToken }
                    } else {
                        Single.just(newToken)
                    }
                }
                .doOnSuccess {
                    // Runs once the token is refreshed and before backend registration, so the
                    // timestamp marks the refresh, not a successful registration.
                    EventFcmTokenRefreshed().log()
                    pushTokensRepository.lastRegistrationTimestamp = Date().time
                }
        else
            Single.just(pushTokensRepository.fcmToken)
    }

    private fun isRegistrationExpired(): Boolean {
        // A missing timestamp counts as expired. E.g. a timestamp 366 days old differs from now by
        // more than ONE_YEAR and triggers a refresh.
        val lastTimestamp = pushTokensRepository.lastRegistrationTimestamp ?: return true
        return Date().time - lastTimestamp > ONE_YEAR
    }

    private fun registerForMarket(fcmToken: String) =
        Singles.zip(
            marketSelectionRepository.market,
            getConsultantNumberOrEmpty()
        ).flatMapCompletable { (market, consultantNumber) ->
            val userTags = mutableListOf("locale:${market.locale}")

            // E.g. locale de and consultant number 123 give the tags locale:de and userId:123.
            // Without a number, only the locale tag is sent.
            if (consultantNumber.isNotEmpty()) {
                userTags.add("userId:$consultantNumber")
            }

            backendLibrary.registerPushNotifications(
                DataForAzurePushModel(
                    templateKey = "teaser",
                    applicationKey = "beauty2",
                    platform = 4,
                    registrationId = null,
                    deviceToken = fcmToken,
                    tags = userTags.toTypedArray(),
                    userId = null
                )
            ).ignoreElement()
        }

    /**
     * A profile error becomes an empty number, so registration still proceeds with only the locale
     * tag. firstOrError takes the first profile emitted.
     */
    private fun getConsultantNumberOrEmpty(): Single<String> = customerProfileRepository.customerProfile
        .map { it.consultantNumber.toString() }
        .onErrorReturn { "" }
        .firstOrError()

    companion object {
        // 365 days in milliseconds
        private const val ONE_YEAR = 31536000000L
    }
}
