/*
 * Opens the given login URL in a LoginWebView, then waits for LoginWebClient to emit a URL and
 * returns that URL's "code" parameter. The WebView is built only when the Single is subscribed.
 */
package cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce

import android.content.Context

import cz.mitalor.app.domain.usecase.ParseUrlParameterUseCase
import cz.mitalor.feature.initial.screens.presentation.ui.LoginWebClient
import cz.mitalor.feature.initial.screens.presentation.ui.view.LoginWebView

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class LoginEcommerceInWebViewUseCaseImpl(
    private val parseUrlParameterUseCase: ParseUrlParameterUseCase,
    private val getContext: () -> Context
) : LoginEcommerceInWebViewUseCase {
    /**
     * Performs ecommerce login in a webView.
     */
    override fun login(loginUrl: String): Single<String> {
        // One client per call serves both the WebView and the later stage, so the code comes from
        // this page load.
        val loginWebClient = LoginWebClient()

        return Completable.create {
            val webView = LoginWebView(getContext(), null)
            webView.webViewClient = loginWebClient
            webView.loadUrl(loginUrl)
            // Completes as soon as loading starts, not when the page finishes.
            it.onComplete()
        }.andThen(loginWebClient.urlWithCodeSource.flatMap {
            parseUrlParameterUseCase.parse(it, "code")
        })
    }

    companion object
}
