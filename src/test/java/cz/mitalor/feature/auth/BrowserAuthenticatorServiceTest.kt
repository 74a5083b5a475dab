/*
 * Checks the account side of sign-in under Robolectric. The service must bind as the system's
 * account authenticator, and AccountRepository must keep the account with its password and
 * sales-site session. BrowserAuthenticator must answer with a login intent or a cached token, and
 * ParseAndSetOrisalesCookiesUseCase must write the session cookies for the market's site. Each
 * test takes its objects from the Koin graph that StandInStart builds, and tearDown stops that
 * start after every test so the next one begins fresh.
 */
package cz.mitalor.feature.auth

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Intent
import android.os.Bundle
import android.webkit.CookieManager
import cz.mitalor.app.domain.repository.OnlineUrlRepository
import cz.mitalor.feature.auth.domain.BrowserAuthenticator
import cz.mitalor.feature.auth.domain.repository.AccountRepository
import cz.mitalor.feature.auth.domain.repository.AccountRepositoryImpl
import cz.mitalor.feature.auth.domain.usecase.ParseAndSetOrisalesCookiesUseCase
import cz.mitalor.feature.auth.presentation.activity.AccountActivity
import cz.mitalor.feature.initial.StandInStart
import cz.mitalor.feature.splash.presentation.ui.activity.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The account the system binds the authenticator service for, and the sales-site session in it. */
@RunWith(RobolectricTestRunner::class)
class BrowserAuthenticatorServiceTest {
    private val start = StandInStart()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theServiceHandsTheSystemTheAuthenticatorAndTheRepositoryKeepsTheSession() {
        // AccountManager reaches the service by binding with the authenticator action, and the
        // descriptor proves the binder implements the system's authenticator interface.
        val binder = Robolectric.buildService(BrowserAuthenticatorService::class.java).create().get()
            .onBind(Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT))
        assertEquals("android.accounts.IAccountAuthenticator", binder.interfaceDescriptor)

        val accounts = start.koin.get<AccountRepository>()
        accounts.createAccount("1000123", "Heslo123")
        accounts.setOrisalesSession("JSESSIONID=s-1")
        assertEquals(Account("1000123", "com.example.app"), accounts.getAccount())
        // The two values are compared as one pair, so a single failure reports both the password
        // and the session.
        assertEquals("Heslo123" to "JSESSIONID=s-1", accounts.getOrisalesPassword() to accounts.getOrisalesSession())

        // After removeAccount nothing is left: getAccount then gives null.
        accounts.removeAccount()
        assertNull(accounts.getAccount())
    }

    @Test
    fun theAuthenticatorAsksForALoginUnlessASessionIsCached() {
        // The context is passed as a lambda, so it is read only when the authenticator needs it.
        val authenticator = BrowserAuthenticator({ context }, start.koin.get())
        // With no account yet, addAccount answers with an intent for AccountActivity instead of
        // creating an account itself.
        val added = authenticator.addAccount(null, "com.example.app", null, null, null)
        assertEquals(AccountActivity::class.java.name, added.getParcelable<Intent>(AccountManager.KEY_INTENT)!!.component?.className)

        val account = Account("1000123", "com.example.app")
        // The account is added straight to AccountManager, not through the repository, so only the
        // authenticator's own lookup is tested.
        AccountManager.get(context).addAccountExplicitly(account, "Heslo123", Bundle())
        val type = AccountRepositoryImpl.AUTH_TOKEN_TYPE_WEB
        // The account exists but no token of this type is cached, so the authenticator sends the
        // user to SplashActivity instead of returning a token.
        val login = authenticator.getAuthToken(null, account, type, null)
        assertEquals(SplashActivity::class.java.name, login.getParcelable<Intent>(AccountManager.KEY_INTENT)!!.component?.className)

        // Once a token of this type is cached, getAuthToken returns it under KEY_AUTHTOKEN instead
        // of an intent.
        AccountManager.get(context).setAuthToken(account, type, "JSESSIONID=s-2")
        assertEquals("JSESSIONID=s-2", authenticator.getAuthToken(null, account, type, null).getString(AccountManager.KEY_AUTHTOKEN))
    }

    @Test
    fun theSessionCookiesAreSetOneByOneForTheMarketsSite() {
        // A market is selected first so that getOnlineBaseUri has a site to answer with.
        start.select("cz", "cs-CZ")
        // The header holds two cookies separated by semicolons, with a trailing one; each must be
        // set on its own.
        start.koin.get<ParseAndSetOrisalesCookiesUseCase>().setCookies("JSESSIONID=s-3;.ASPXAUTH=a-3;").blockingAwait()

        val site = start.koin.get<OnlineUrlRepository>().getOnlineBaseUri().blockingFirst().toString()
        val cookies = CookieManager.getInstance().getCookie(site)
        // The stored cookie string is the failure message, so a miss shows what CookieManager
        // actually holds.
        assertTrue(cookies, cookies.contains("JSESSIONID=s-3") && cookies.contains(".ASPXAUTH=a-3"))
    }
}
