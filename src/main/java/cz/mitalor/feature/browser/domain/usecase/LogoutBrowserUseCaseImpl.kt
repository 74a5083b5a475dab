/*
 * Logs the user out of the browser feature by clearing local user state and then running the
 * shared logout. Profile flush, notification queue deletion and local data clearing are merged, so
 * they may overlap and finish in any order. The shared logout starts only after all three
 * complete, and an error in any of them skips it.
 */
package cz.mitalor.feature.browser.domain.usecase

import android.webkit.CookieManager
import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.usecase.LogoutUseCase
import cz.mitalor.feature.aa.auth.domain.repository.oauth.OAuthCredentialsRepository
import cz.mitalor.feature.auth.domain.repository.AccountRepository
import cz.mitalor.feature.mypage.data.database.MyPageDatabase
import cz.mitalor.feature.push.domain.repository.NotificationIdsQueueRepository
import io.reactivex.rxjava3.core.Completable

class LogoutBrowserUseCaseImpl(
    private val logoutUseCase: LogoutUseCase,
    private val accountRepository: AccountRepository,
    private val customerProfileRepository: CustomerProfileRepository,
    private val myPageDatabase: MyPageDatabase,
    private val userOauthRepository: OAuthCredentialsRepository,
    private val queueRepository: NotificationIdsQueueRepository
) : LogoutBrowserUseCase {

    override fun logout(): Completable {
        return Completable.mergeArray(
            customerProfileRepository.flush(),
            queueRepository.deleteQueue(),
            Completable.fromAction { clearUserData() }
        ).andThen(logoutUseCase.performLogout())
    }

    /**
     * Runs synchronously on the subscribing thread, in this order: database tables, stored
     * account, OAuth credentials, then WebView cookies.
     */
    private fun clearUserData() {
        myPageDatabase.clearAllTables()
        accountRepository.removeAccount()
        userOauthRepository.clear()
        // With a null callback, cookie removal runs asynchronously and its completion is not
        // awaited before the Completable finishes.
        CookieManager.getInstance().removeAllCookies(null)
    }

}
