/*
 * Logs a user in to the e-commerce side as one RxJava Completable. Market check, account lookup,
 * login token, authorize URL, web view login, token exchange, anti-replay check and token storage
 * run in that order. Each step feeds the next, and any error ends the chain. The random value made
 * at the start is shared by the authorize URL and the anti-replay check, so both must use the same
 * call's value.
 */
package cz.mitalor.feature.initial.screens.data.usecase.login

import cz.mitalor.app.domain.usecase.StoreUserTokenUseCase
import cz.mitalor.feature.auth.domain.repository.AccountRepository
import cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce.AntiReplayCheckUseCase
import cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce.CheckMarketStatusUseCase
import cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce.GetAccountInfoUseCase
import cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce.GetAuthorizeUrlFromLoginTokenUseCase
import cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce.GetEcommerceLoginTokenUseCase
import cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce.GetEcommerceUserAuthTokenUseCase
import cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce.LoginEcommerceInWebViewUseCase
import cz.mitalor.feature.initial.screens.domain.model.UserCredentials

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.UUID

class LoginToEcommerceUseCaseImpl(
    private val checkMarketStatusUseCase: CheckMarketStatusUseCase,
    private val getAccountInfoUseCase: GetAccountInfoUseCase,
    private val getEcommerceLoginTokenUseCase: GetEcommerceLoginTokenUseCase,
    private val getAuthorizeUrlFromLoginTokenUseCase: GetAuthorizeUrlFromLoginTokenUseCase,
    private val loginEcommerceInWebViewUseCase: LoginEcommerceInWebViewUseCase,
    private val getEcommerceUserAuthTokenUseCase: GetEcommerceUserAuthTokenUseCase,
    private val storeUserTokenUseCase: StoreUserTokenUseCase,
    private val accountRepository: AccountRepository,
    private val antiReplayCheckUseCase: AntiReplayCheckUseCase
) : LoginToEcommerceUseCase {

    override fun login(userCredentials: UserCredentials): Completable {
        // Value passed to the authorize URL and later checked against the ID token
        val randomString = UUID.randomUUID().toString() + System.currentTimeMillis().hashCode().toString()

        // If the market check fails, the chain stops before any network lookup. Otherwise the
        // account info is fetched by the login string the user typed.
        return checkMarketStatusUseCase.isEnabledOrThrowLocalized()
            .andThen(getAccountInfoUseCase.getAccountInfo(userCredentials.loginString))
            .map { it.consultantId }
            .flatMap {
                // The login token is requested with the consultant ID in place of the typed login.
                // The original password is kept.
                getEcommerceLoginTokenUseCase.getLoginToken(
                    UserCredentials(
                        it.toString(),
                        userCredentials.password
                    )
                )
            }
            .flatMap {
                // The same randomString goes into the URI here and into the anti-replay check
                // later. The next step switches to the main thread for the web view login, then
                // back to io for the token exchange.
                getAuthorizeUrlFromLoginTokenUseCase.getUri(it, randomString)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { loginEcommerceInWebViewUseCase.login(it) }
            .observeOn(Schedulers.io())
            .flatMap { getEcommerceUserAuthTokenUseCase.getToken(it) }
            .flatMap { authTokenModel -> antiReplayCheckUseCase.check(randomString, authTokenModel.idToken).toSingle { authTokenModel } }
            .flatMapCompletable {
                // This runs only after the anti-replay check has completed; its toSingle passes
                // the auth token model on unchanged. The account is keyed by the typed login
                // string, with a null password.
                accountRepository.createAccount(userCredentials.loginString, null)
                // The token emitted by the exchange step is stored, and the login completes with
                // this Completable.
                storeUserTokenUseCase.storeToken(it)
            }
    }
}
