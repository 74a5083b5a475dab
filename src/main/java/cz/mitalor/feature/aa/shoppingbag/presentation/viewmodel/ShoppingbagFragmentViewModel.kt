/*
 * Drives a web view that shows the shopping basket. When observation starts, it fetches the basket
 * URL and the sponsor-info method together, may add a sponsor query parameter, sets cookies, and
 * then posts the URL for the fragment to load. The ShoppingBasketWebClient calls back into this
 * class on page events. A page start reads a customer id from the URL, stores it and logs a
 * checkout event, and a page finish clears the loading flag. Navigation, reload and file-chooser
 * requests reach the fragment as LiveData events, and work tied to the start/stop dispose bag runs
 * only while that bag exists.
 */
package cz.mitalor.feature.aa.shoppingbag.presentation.viewmodel

import android.net.Uri
import android.webkit.ValueCallback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.app.domain.repository.CustomerIdRepository
import cz.mitalor.app.domain.usecase.GetSponsorInfoMethodUseCase
import cz.mitalor.app.domain.usecase.LogOrderEventUseCase
import cz.mitalor.app.domain.usecase.OrderEventType
import cz.mitalor.app.domain.usecase.ParseUrlParameterUseCase
import cz.mitalor.app.ui.viewmodel.WebViewFileUploadEvent
import cz.mitalor.base.livedata.ext.default as default_
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.aa.shoppingbag.domain.repository.BasketUrlRepository
import cz.mitalor.feature.aa.shoppingbag.domain.usecase.SetCookiesToCookieManagerUseCase
import cz.mitalor.feature.aa.shoppingbag.presentation.ui.ShoppingBasketWebClient
import cz.mitalor.feature.common.webview.domain.usecase.AuthenticateStgWebUseCase
import cz.mitalor.shared.ScreenWithShownSponsorID
import cz.mitalor.shared.SponsorInfoMethod

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * authenticateStgWebUseCase is not kept as a field, because only its auth function is passed to
 * the web client.
 */
class ShoppingbagFragmentViewModel(
    private val basketUrlRepository: BasketUrlRepository,
    private val setCookiesUseCase: SetCookiesToCookieManagerUseCase,
    private val parseUrlParameterUseCase: ParseUrlParameterUseCase,
    private val customerIdRepository: CustomerIdRepository,
    private val logOrderEventUseCase: LogOrderEventUseCase,
    private val getSponsorInfoMethodUseCase: GetSponsorInfoMethodUseCase,
    authenticateStgWebUseCase: AuthenticateStgWebUseCase
) : LifecycleViewModel() {

    private val mutableUrl = MutableLiveData<String>()
    val url: LiveData<String> = mutableUrl

    /**
     * The method references bind the client to this instance, so page events reach the private
     * handlers below.
     */
    val webviewClient = ShoppingBasketWebClient(::onPageFinished, ::onPageStarted, authenticateStgWebUseCase::auth)

    /**
     * Starts as true so the first page shows as loading. Nothing in this class sets it back to
     * true, so later reloads do not show it again.
     */
    private val mutableLoading = MutableLiveData<Boolean>().default_(true)
    val isLoading: LiveData<Boolean> = mutableLoading

    private val mutableWebNavigation = MutableLiveData<WebNavigation>()
    val webNavigation: LiveData<WebNavigation> = mutableWebNavigation

    private val mutableFragmentNavigation = MutableLiveData<FragmentNavigation>()
    val fragmentNavigation: LiveData<FragmentNavigation> = mutableFragmentNavigation

    private val mutableWebViewFileUpload = MutableLiveData<WebViewFileUploadEvent>()
    val webViewFileUpload: LiveData<WebViewFileUploadEvent> = mutableWebViewFileUpload

    /**
     * Under the WebView file-chooser contract, returning true means the chooser is handled and the
     * callback must later be invoked. Here the callback travels inside the event, so the fragment
     * must invoke it.
     */
    val showFileChooser: (ValueCallback<Array<Uri>>) -> Boolean = {
        val webViewFileChooserRequest = WebViewFileUploadEvent.ShowFileChooser(callback = it)
        mutableWebViewFileUpload.postValue(webViewFileChooserRequest)
        true
    }

    private val mutableSponsorId = MutableLiveData<String>()
    val sponsorId: LiveData<String> = mutableSponsorId

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        // zip emits only after both sources succeed. If either one fails, the whole chain fails
        // and no URL is posted.
        Singles.zip(
            basketUrlRepository.getUrl(),
            getSponsorInfoMethodUseCase.get(ScreenWithShownSponsorID.ShoppingBag)
        ).flatMapCompletable { (url, sponsorInfoMethod) ->
                val targetUrl = when (sponsorInfoMethod) {
                    is SponsorInfoMethod.AdditionalUrlParameter -> {
                        // A URL with no query plus the pair (a, b) ends in ?a=b, while a URL with
                        // an existing query gets &a=b added. appendQueryParameter encodes both the
                        // name and the value.
                        val parameterPair = sponsorInfoMethod.parameterPair
                        Uri.parse(url).buildUpon()
                            .appendQueryParameter(parameterPair.first, parameterPair.second)
                            .build().toString()
                    }
                    is SponsorInfoMethod.NoSponsorInfo -> url
                }
                // Cookies are set on every start, whether or not the URL changed. A failure here
                // is dropped by onErrorComplete.
                return@flatMapCompletable setCookiesUseCase.execute().onErrorComplete().andThen(Completable.fromAction {
                    // Posts only when the URL differs from the one already held, so restarting
                    // observation does not reload an unchanged page.
                    // postValue because this runs on an io thread.
                    if (this.url.value != targetUrl) mutableUrl.postValue(targetUrl)
                })
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    fun retryAddingItemsToBasket() {
        // The flag and cookies are reset so the page reloads without the earlier basket state. The
        // market cookies are set again and the reload is posted once they are; the chain is tied to
        // the start/stop bag, so outside start/stop nothing reloads.
        webviewClient.setBasketLoaded(false)
        webviewClient.removeAllCookies()
        // Only subscribeOn is needed here, because postValue may be called from the io thread.
        startStopDisposeBag?.let {
            setCookiesUseCase.execute().onErrorComplete().andThen(Completable.fromAction {
                mutableWebNavigation.postValue(WebNavigation.Reload())
            })
                .subscribeOn(Schedulers.io())
                .subscribeIgnoringError()
                .addTo(it)
        }
    }

    /**
     * Runs for every finished page, including reloads, and only ever lowers the flag.
     */
    private fun onPageFinished(cookies: String) {
        mutableLoading.postValue(false)
    }

    /**
     * Parses every started page's URL, so the checkout event is logged each time a page carrying
     * the parameter starts loading.
     */
    private fun onPageStarted(url: String) {
        startStopDisposeBag?.let {
            parseUrlParameterUseCase.parse(url, CUSTOMER_ID_URL_PARAMETER_NAME)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable { customerId ->
                    customerIdRepository.customerId = customerId
                    // The id is stored before the logging Completable is returned, so it stays set
                    // even if logging fails.
                    logOrderEventUseCase.log(OrderEventType.ORDER_CHECKOUT)
                }
                .subscribeIgnoringError()
                .addTo(it)
        }
    }

    /**
     * Only posts the request, and the fragment decides how the web view goes back.
     */
    fun onBackClicked() {
        mutableWebNavigation.postValue(WebNavigation.NavigateBack())
    }

    /**
     * The subclasses are classes rather than objects, so each post is a new Event instance, even
     * when the same kind repeats.
     */
    sealed class FragmentNavigation : Event() {
        class NavigateUp : FragmentNavigation()
        class ShowRetryDialog : FragmentNavigation()
    }

    sealed class WebNavigation : Event() {
        class NavigateBack() : WebNavigation()
        class Reload() : WebNavigation()
    }

    companion object {
        /**
         * The query parameter name that onPageStarted reads the customer id from.
         */
        private const val CUSTOMER_ID_URL_PARAMETER_NAME = "customerId"
    }
}
