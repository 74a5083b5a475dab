/*
 * Starts password recovery for a username through one of two backends. recoverPassword reads the
 * selected market, then asks whether the app runs in ecommerce mode. In ecommerce mode it sends a
 * temporary password through AccountsApi, using the market ID as tenant. Otherwise it fetches an
 * Orisales URI and passes it to the backend library's forgot-password call. An error from any step
 * ends the returned Completable with that error.
 */
package cz.mitalor.feature.initial.domain.usecase

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.browser.domain.repository.EcommerceRepository
import cz.mitalor.feature.globalapi.data.datasource.remote.AccountsApi
import cz.mitalor.feature.initial.screens.data.repository.RecoverPasswordUriRepository
import cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce.GetAccountInfoUseCase
import cz.mitalor.feature.initial.screens.domain.usecase.RecoverPasswordUseCase
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import io.reactivex.rxjava3.core.Completable
import retrofit2.Retrofit

internal class RecoverPasswordUseCaseImpl(
    private val ecommerceRepository: EcommerceRepository,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val passwordUriRepository: RecoverPasswordUriRepository,
    private val getAccountInfoUseCase: GetAccountInfoUseCase,
    private val retrofit: Retrofit,
    private val backendLibrary: TallaviaBackendLibrary
) : RecoverPasswordUseCase {

    /**
     * The market is read before the ecommerce check, so a failing market lookup also fails
     * recovery on the Orisales path, which never uses the market.
     */
    override fun recoverPassword(username: String): Completable {
        return marketSelectionRepository.getMarket()
            .flatMapCompletable { market ->
                ecommerceRepository.isEcommerce()
                    .flatMapCompletable { isEcommerce ->
                        if (isEcommerce) {
                            sendEcommercePasswordRecovery(username, market.marketId)
                        } else {
                            getOrisalesRecoveryCompletable(username)
                        }
                    }
            }
    }

    private fun sendEcommercePasswordRecovery(username: String, marketId: String): Completable {
        // The account info result is discarded; the lookup only gates the request, so if it
        // errors, sendTemporaryPassword is never called.
        return getAccountInfoUseCase.getAccountInfo(username)
            .flatMapCompletable {
                retrofit.create(AccountsApi::class.java)
                    .sendTemporaryPassword(loginString = username, tenant = marketId)
            }
    }

    private fun getOrisalesRecoveryCompletable(username: String): Completable {
        // A false result from getForgotPassword becomes a ServerError through
        // SuccessToCompletableMapper, and the request is sent with an empty parameter map.
        return passwordUriRepository
            .getOrisalesUri(username)
            .map(UriToStringMapper)
            .flatMapCompletable { uri ->
                backendLibrary.getForgotPassword(uri, hashMapOf())
                    .flatMapCompletable(SuccessToCompletableMapper)
            }
    }
}
