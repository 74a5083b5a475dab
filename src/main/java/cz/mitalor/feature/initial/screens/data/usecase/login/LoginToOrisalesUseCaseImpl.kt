/*
 * Logs a user in to Orisales. A web login model holding the consultant number and session cookies
 * is fetched first. That number and the password are then traded for an auth token. The account,
 * session and token are stored, and afterwards the cookies are parsed and applied.
 */
package cz.mitalor.feature.initial.screens.data.usecase.login

import cz.mitalor.app.domain.usecase.StoreUserTokenUseCase
import cz.mitalor.feature.auth.domain.repository.AccountRepository
import cz.mitalor.feature.auth.domain.usecase.ParseAndSetOrisalesCookiesUseCase
import cz.mitalor.feature.initial.screens.data.usecase.login.orisales.GetOrisalesCookiesUseCase
import cz.mitalor.feature.initial.screens.data.usecase.login.orisales.GetOrisalesUserAuthTokenUseCase
import cz.mitalor.feature.initial.screens.domain.model.UserCredentials

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class LoginToOrisalesUseCaseImpl(
    private val getOrisalesCookiesUseCase: GetOrisalesCookiesUseCase,
    private val getOrisalesUserAuthTokenUseCase: GetOrisalesUserAuthTokenUseCase,
    private val storeUserTokenUseCase: StoreUserTokenUseCase,
    private val accountRepository: AccountRepository,
    private val parseAndSetOrisalesCookiesUseCase: ParseAndSetOrisalesCookiesUseCase
) : LoginToOrisalesUseCase {

    override fun login(userCredentials: UserCredentials): Completable {
        // mergeArray gets a single source here, so it completes or fails exactly as that chain
        // does.
        return Completable.mergeArray(
            getOrisalesCookiesUseCase.getWebLoginModel(userCredentials)
                .subscribeOn(Schedulers.io())
                .flatMap { model ->
                    getOrisalesUserAuthTokenUseCase.getToken(model.consultantNumber, userCredentials.password)
                        .subscribeOn(Schedulers.io())
                        .flatMapCompletable {
                            // Unlike the e-commerce path, the account is keyed by the consultant
                            // number and keeps the password.
                            accountRepository.createAccount(model.consultantNumber, userCredentials.password)
                            accountRepository.setOrisalesSession(model.sessionCookies)
                            storeUserTokenUseCase.storeToken(it)
                        }.andThen(Single.just(model))
                }
                .flatMapCompletable {
                    // This runs only after the token is stored, because andThen re-emits the same
                    // model.
                    parseAndSetOrisalesCookiesUseCase.setCookies(it.sessionCookies)
                }
        )
    }
}
