/*
 * Logs in to Orisales again with the stored username and password and installs the session cookies
 * it receives. The credentials are read when relogin is called, not when the result is subscribed.
 * The returned chain sets the cookies once the login model arrives.
 */
package cz.mitalor.feature.browser.domain.usecase.relogin

import cz.mitalor.feature.auth.domain.repository.AccountRepository
import cz.mitalor.feature.auth.domain.usecase.ParseAndSetOrisalesCookiesUseCase
import cz.mitalor.feature.initial.screens.data.usecase.login.orisales.GetOrisalesCookiesUseCase
import cz.mitalor.feature.initial.screens.domain.model.UserCredentials

import io.reactivex.rxjava3.core.Completable

internal class OrisalesReloginUseCaseImpl(
    private val accountRepository: AccountRepository,
    private val getOrisalesCookiesUseCase: GetOrisalesCookiesUseCase,
    private val parseAndSetOrisalesCookiesUseCase: ParseAndSetOrisalesCookiesUseCase
) : OrisalesReloginUseCase {
    override fun relogin(): Completable = (accountRepository.getOrisalesUserName() to
            accountRepository.getOrisalesPassword()).let {
                val username = it.first
                val password = it.second
                if (username.isNullOrEmpty() || password.isNullOrEmpty()) {
                    // A missing or empty credential fails at once with NullPointerException,
                    // without calling the cookie use case.
                    Completable.error(NullPointerException())
                } else {
                    // The login model's session cookies go to the parse-and-set use case, whose
                    // Completable becomes the result.
                    getOrisalesCookiesUseCase.getWebLoginModel(UserCredentials(username, password))
                        .flatMapCompletable { model ->
                            parseAndSetOrisalesCookiesUseCase.setCookies(model.sessionCookies)
                        }
                }
            }

}
