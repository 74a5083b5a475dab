/*
 * Registers a logged-in e-commerce user as an Android account for the currently selected market,
 * then copies that market, the user and the locale into shared preferences. The create method
 * reads the market from MarketSelectionRepository. Inside a cold RxJava 3 Completable it then adds
 * the account, writes its two auth tokens and a login marker, and updates preferences before it
 * completes. The result is bridged to an RxJava 2 Completable, and nothing runs until that is
 * subscribed.
 */
package cz.mitalor.feature.initial.data.usecase.login.ecommerce

import android.accounts.Account
import android.os.Bundle

import com.google.gson.Gson

import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager
import cz.mitalor.oriflamebrowser.legacy.data.repository.AccountRepository
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce.CreateEcommerceAccountUseCase

import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.Completable

class CreateEcommerceAccountUseCaseImpl(
    private val marketSelectionRepository: MarketSelectionRepository,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val gson: Gson,
    private val accountRepository: AccountRepository
) : CreateEcommerceAccountUseCase {

    /**
     * Each subscription repeats every write. An exception thrown by a repository inside the create
     * block reaches the subscriber as onError rather than the caller of create.
     */
    override fun create(loginString: String, refreshToken: RefreshToken): Completable {
        return RxJavaBridge.toV2Completable(marketSelectionRepository.getMarket().flatMapCompletable { market ->
            io.reactivex.rxjava3.core.Completable.create { it ->
                val data = Bundle().apply {
                    putString("ACCOUNT_MARKET", market.marketId)
                    putString("ACCOUNT_OAUTH", "ACCOUNT_OAUTH")
                    putString("ACCOUNT_LOCALE", market.locale)
                }

                // The login string is both the account name and the active consultant ID set
                // below.
                val account = Account(loginString, SessionManager.accountType)
                // No password is stored here. The refresh token written two calls later is the
                // credential this account keeps.
                accountRepository.addAccountExplicitly(account, null, data)
                accountRepository.setAuthToken(
                    account,
                    "com.tallavia.tallavia.DEFAULT",
                    "oauthfaketoken"
                )
                // The refresh token is stored as Gson JSON, so any reader must deserialize it into
                // a matching RefreshToken shape.
                accountRepository.setAuthToken(
                    account,
                    "com.tallavia.tallavia.USER_REFRESH",
                    gson.toJson(refreshToken)
                )
                accountRepository.setUserData(
                    account,
                    "ACCOUNT_OAUTH_LOGGED",
                    "ACCOUNT_OAUTH_LOGGED"
                )

                sharedPreferencesRepository.setEcommerceMarket(market.marketId)
                sharedPreferencesRepository.setActiveConsultantID(loginString)
                sharedPreferencesRepository.activeLocale = market.locale
                // Completion is signalled only after all account and preference writes have
                // returned.
                it.onComplete()
            }
        })
    }
}
