/*
 * Logs a user in with credentials, choosing the ecommerce or the Orisales login from the current
 * market's isEcommerce flag. It then loads the customer profile, sets an analytics user property
 * and starts push registration, one step after another. A failure anywhere in the chain removes
 * the account and flushes the cached profile before the error reaches the subscriber.
 */
package cz.mitalor.feature.initial.screens.data.usecase

import cz.mitalor.app.domain.model.MarketSettingsModel
import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.app.domain.usecase.AnalyticsPropertyUseCase
import cz.mitalor.app.domain.usecase.PreparePaymentProvidersUseCase
import cz.mitalor.feature.auth.domain.repository.AccountRepository
import cz.mitalor.feature.initial.screens.data.usecase.login.LoginToEcommerceUseCase
import cz.mitalor.feature.initial.screens.data.usecase.login.LoginToOrisalesUseCase
import cz.mitalor.feature.initial.screens.domain.model.UserCredentials
import cz.mitalor.feature.initial.screens.domain.usecase.LoginViaUserCredentialsUseCase
import cz.mitalor.feature.push.domain.usecase.StartPushRegistrationJobUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class LoginViaUserCredentialsUseCaseImpl(
    private val marketSettingsRepository: MarketSettingsRepository,
    private val customerProfileRepository: CustomerProfileRepository,
    private val accountRepository: AccountRepository,
    private val loginToEcommerceUseCase: LoginToEcommerceUseCase,
    private val loginToOrisalesUseCase: LoginToOrisalesUseCase,
    private val startPushRegistrationJobUseCase: StartPushRegistrationJobUseCase,
    private val preparePaymentProvidersUseCase: PreparePaymentProvidersUseCase,
    private val analyticsPropertyUseCase: AnalyticsPropertyUseCase,
) : LoginViaUserCredentialsUseCase {

    override fun login(userCredentials: UserCredentials): Completable {
        // Payment providers are prepared as soon as login is called, before anything is
        // subscribed, whether or not the returned Completable ever runs or succeeds.
        preparePaymentProvidersUseCase.prepare()

        // Only the first settings value is used, so later market changes do not restart a login
        // that is in progress.
        return marketSettingsRepository.getCurrentMarketSettings()
            .firstOrError()
            .map(EcommerceFlagMapper)
            .flatMapCompletable {
                when {
                    it -> loginToEcommerceUseCase.login(userCredentials)
                    else -> loginToOrisalesUseCase.login(userCredentials)
                }
            }
            .andThen(customerProfileRepository.customerProfile.firstOrError().ignoreElement())
            .andThen(analyticsPropertyUseCase.setUserProperty())
            .andThen(Completable.fromCallable { startPushRegistration() })
            // On failure drop the account and the cached profile, then pass the error on.
            .onErrorResumeNext {
                // Both cleanups run together. If either one fails, its error is emitted instead of
                // the original, because the trailing error is reached only after both complete.
                Completable.mergeArray(
                    Completable.fromCallable { accountRepository.removeAccount() },
                    customerProfileRepository.flush(),
                ).andThen(Completable.error(it))
            }
    }

    /**
     * This runs from a fromCallable, so the job starts only when the chain reaches this step,
     * after the profile load and the analytics step have succeeded.
     */
    private fun startPushRegistration() {
        startPushRegistrationJobUseCase.start()
    }

    private object EcommerceFlagMapper : Function<MarketSettingsModel, Boolean> {
        override fun apply(marketSettings: MarketSettingsModel) = marketSettings.isEcommerce
    }
}
