/*
 * Registers a web-login user as an Android account for the selected market. It stores the
 * password, a server login URL built from the market's e-shop URL, and the session and e-shop
 * cookies as auth tokens. It then updates shared preferences for the active user, locale, session
 * expiry and cookie flag. The create method fetches the market and performs these writes in order
 * inside a cold RxJava 3 Completable. The result is bridged to an RxJava 2 Completable, so nothing
 * happens until it is subscribed.
 */
package cz.mitalor.feature.initial.data.usecase.login.orisales

import android.accounts.Account
import android.os.Bundle

import cz.mitalor.feature.initial.screens.domain.model.OrisalesWebLoginModel
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.interactors.UrlInteractor
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager
import cz.mitalor.oriflamebrowser.legacy.data.repository.AccountRepository
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.initial.screens.data.usecase.login.orisales.CreateOrisalesAccountUseCase

import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.Completable

class CreateOrisalesAccountUseCaseImpl(
    private val marketSelectionRepository: MarketSelectionRepository,
    private val accountRepository: AccountRepository,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    backendLibrary: TallaviaBackendLibrary
) : CreateOrisalesAccountUseCase {

    /**
     * This is resolved once at construction, so every create call uses the interactor the backend
     * library returned at that time.
     */
    private val urlInteractor: UrlInteractor = backendLibrary.urlInteractor

    override fun create(
        loginString: String,
        password: String,
        webLogin: OrisalesWebLoginModel
    ): Completable {
        return RxJavaBridge.toV2Completable(marketSelectionRepository.getMarket().flatMapCompletable { market ->
            io.reactivex.rxjava3.core.Completable.create {
                val data = Bundle().apply {
                    // blockingGet waits for the URL lookup on the subscribing thread, and a lookup
                    // error ends the Completable with onError. The path is appended as-is, so a
                    // base ending in "/cz/" yields "/cz/system/admin/BrowserApp/Login"; a base
                    // without a trailing slash would join without one.
                    putString(
                        "ACCOUNT_SERVER",
                        urlInteractor.getEshopUrl(market.marketId).blockingGet() + "system/admin/BrowserApp/Login"
                    )
                    putString("ACCOUNT_MARKET", market.marketId)
                    putString("ACCOUNT_LOCALE", market.locale)
                }

                val account = Account(loginString, SessionManager.accountType)
                // Unlike the e-commerce flow, the password is saved with the account.
                accountRepository.addAccountExplicitly(account, password, data)
                accountRepository.setAuthToken(
                    account,
                    "com.tallavia.tallavia.DEFAULT",
                    webLogin.sessionCookies
                )
                accountRepository.setAuthToken(
                    account,
                    "com.tallavia.tallavia.ESHOP",
                    webLogin.eshopCookies
                )

                sharedPreferencesRepository.setActiveConsultantID(loginString)
                sharedPreferencesRepository.activeLocale = market.locale
                // These two calls come after both cookie tokens are stored, so isCookie turns true
                // only once the cookies exist on the account.
                sharedPreferencesRepository.updateSessionExpiration()
                sharedPreferencesRepository.isCookie = true

                it.onComplete()
            }
        })
    }
}
