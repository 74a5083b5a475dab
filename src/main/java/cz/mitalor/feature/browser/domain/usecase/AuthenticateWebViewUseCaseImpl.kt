/*
 * Re-authenticates web content for a URL and emits the URL to load. It first asks the repository
 * whether ecommerce mode is on, then picks one of two relogin paths. The ecommerce path supplies
 * its own URL result. The other path completes and then emits the original URL unchanged. Once a
 * URL has been emitted, push registration is restarted when the old token needs refreshing.
 */
package cz.mitalor.feature.browser.domain.usecase

import android.webkit.WebView
import cz.mitalor.feature.browser.domain.repository.EcommerceRepository
import cz.mitalor.feature.browser.domain.usecase.relogin.EcommerceSSOReloginUseCase
import cz.mitalor.feature.browser.domain.usecase.relogin.OrisalesReloginUseCase
import cz.mitalor.feature.push.domain.usecase.ShouldRefreshFirebaseTokenUseCase
import cz.mitalor.feature.push.domain.usecase.StartPushRegistrationJobUseCase
import io.reactivex.rxjava3.core.Single

class AuthenticateWebViewUseCaseImpl(
    private val ecommerceRepository: EcommerceRepository,
    private val orisalesReloginUseCase: OrisalesReloginUseCase,
    private val ecommerceSSOReloginUseCase: EcommerceSSOReloginUseCase,
    private val shouldRefreshFirebaseTokenUseCase: ShouldRefreshFirebaseTokenUseCase,
    private val startPushRegistrationJobUseCase: StartPushRegistrationJobUseCase
) : AuthenticateWebViewUseCase {
    override fun auth(url: String, view: WebView): Single<String> {
        return ecommerceRepository.isEcommerce()
            .flatMap { isEcommerce ->
                if (isEcommerce) {
                    ecommerceSSOReloginUseCase.relogin(url)
                } else {
                    // toSingle turns the Completable's completion into the passed-in url, so both
                    // branches give a Single<String>. A relogin error propagates as an error.
                    orisalesReloginUseCase.relogin().toSingle { url }
                }
            }
            .doAfterSuccess {
                // doAfterSuccess runs only after a successful emission, so a failed relogin never
                // starts the push job, and this step cannot change the emitted URL.
                if (shouldRefreshFirebaseTokenUseCase.shouldRefreshOldToken()) {
                    startPushRegistrationJobUseCase.start()
                }
            }
    }
}
