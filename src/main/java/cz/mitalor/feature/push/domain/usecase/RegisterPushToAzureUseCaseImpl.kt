/*
 * Registers a device token for push delivery through the backend library. It tags the token with
 * the selected market's locale and, when one is available, the consultant number. The market and
 * the consultant number are fetched together with zip. A registration request is sent only for one
 * market id, and other markets complete without a call.
 */
package cz.mitalor.feature.push.domain.usecase

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.model.azure.DataForAzurePushModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles

class RegisterPushToAzureUseCaseImpl(
    private val marketSelectionRepository: MarketSelectionRepository,
    private val customerProfileRepository: CustomerProfileRepository,
    private val backendLibrary: TallaviaBackendLibrary,
) : RegisterPushToAzureUseCase {
    override fun register(deviceToken: String): Completable =
        Singles.zip(marketSelectionRepository.getMarket(), getConsultantNumberSingle()).flatMapCompletable {
            val tags = mutableListOf("locale:" + it.first.locale)
            // An empty consultant number, the fallback from getConsultantNumberSingle, leaves the
            // locale tag as the only tag.
            if (it.second.isNotEmpty())
                tags.add("userId:" + it.second)
            if (it.first.marketId == "pt") {
                backendLibrary.registerPushNotifications(
                    DataForAzurePushModel(
                        "teaser",
                        "beauty2",
                        4,
                        null,
                        deviceToken,
                        tags.toTypedArray(),
                        null
                    )
                ).ignoreElement()
            } else {
                Completable.complete()
            }
        }

    /**
     * Takes the first profile emission and turns any profile error into an empty string, so the
     * zip in register does not fail because of the profile.
     */
    private fun getConsultantNumberSingle(): Single<String> =
        customerProfileRepository.customerProfile
            .map { it.consultantNumber.toString() }
            .onErrorReturn { "" }
            .firstOrError()

    companion object
}
