/*
 * Runs the catalog screen in a web view, building on the shared web-view view model and adding
 * catalog-specific behavior. On the first start it fetches the catalog address and stores it both
 * as the page to load and as a private copy kept for comparison. Each finished page load uses that
 * copy to decide whether the back button shows, then requests the page metadata. Back clicks reach
 * the fragment as events on navigateBack.
 */
package cz.mitalor.feature.aa.catalog.presentation.viewmodel

import android.webkit.WebView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.app.domain.usecase.GetProductCodeFromUrlUseCase
import cz.mitalor.feature.browser.domain.usecase.url.MapUrlToIntentUseCase
import cz.mitalor.app.domain.usecase.ShouldOpenIntentUseCase
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.feature.aa.catalog.domain.usecase.GetCatalogUrlUseCase
import cz.mitalor.feature.aa.catalog.presentation.ui.CatalogWebViewClient
import cz.mitalor.feature.aa.webview.presentation.viewmodel.AAWebViewViewModel
import cz.mitalor.feature.common.webview.domain.usecase.AuthenticateStgWebUseCase
import cz.mitalor.feature.common.webview.domain.usecase.DownloadFileUseCase
import cz.mitalor.feature.common.webview.domain.usecase.GetMetadataFromWebUseCase
import cz.mitalor.feature.common.webview.domain.usecase.GetShareIntentFromMetadata

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class CatalogFragmentViewModel(
    getProductCodeFromUrlUseCase: GetProductCodeFromUrlUseCase,
    shouldOpenIntentUseCase: ShouldOpenIntentUseCase,
    mapUrlToIntentUseCase: MapUrlToIntentUseCase,
    getShareIntentFromMetadata: GetShareIntentFromMetadata,
    getMetadataFromWebUseCase: GetMetadataFromWebUseCase,
    downloadFileUseCase: DownloadFileUseCase,
    authenticateStgWebUseCase: AuthenticateStgWebUseCase,
    private val getCatalogUrlUseCase: GetCatalogUrlUseCase
) : AAWebViewViewModel(
    null,
    getProductCodeFromUrlUseCase = getProductCodeFromUrlUseCase,
    shouldOpenIntentUseCase = shouldOpenIntentUseCase,
    mapUrlToIntentUseCase = mapUrlToIntentUseCase,
    getMetadataFromWebUseCase = getMetadataFromWebUseCase,
    downloadFileUseCase = downloadFileUseCase,
    getShareIntentFromMetadata = getShareIntentFromMetadata,
    authenticateStgWebUseCase = authenticateStgWebUseCase
) {

    /**
     * The client hands page-finished and URL-override callbacks back to this view model, and
     * staging authentication to the auth use case.
     */
    override val webViewClient = CatalogWebViewClient(
        ::onPageFinished,
        ::shouldOverrideUrlLoading,
        authenticateStgWebUseCase::auth
    )

    /**
     * The catalog's start address. The first-page check in onPageFinished can only match once this
     * has been set.
     */
    private val catalogUrl = MutableLiveData<String>()

    private val backButtonVisibleState = MutableLiveData<Boolean>().default(false)
    val backButtonVisible: LiveData<Boolean> = backButtonVisibleState

    private val navigateBackState = MutableLiveData<Event>()
    val navigateBack: LiveData<Event> = navigateBackState

    /**
     * Example: with catalog address X, loading X or X?PageNumber=1 hides the button, while
     * X?PageNumber=2 shows it.
     */
    private fun onPageFinished(view: WebView, url: String) {
        // back button is hidden on the catalog's first page
        backButtonVisibleState.postValue(!(url == catalogUrl.value || url == "${catalogUrl.value}?PageNumber=1"))
        getMetadata(view)
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        if (url.value == null) {  // started fresh -> load catalog url
            // Runs off the main thread, and the emitted address goes to both url and catalogUrl.
            // Errors are ignored, so a failed fetch leaves both unset. The subscription ends with
            // disposeBag.
            getCatalogUrlUseCase.getUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .postValueTo(url)
                .postValueTo(catalogUrl)
                .subscribeIgnoringError()
                .addTo(disposeBag)
        }  // otherwise the ViewModel is restored with url already set, so do nothing
    }

    /**
     * Sets only url, not catalogUrl. Once the posted value lands, the null check in
     * onStartStopObserve skips the catalog fetch.
     */
    fun setRestoredUrl(url: String) {
        this.url.postValue(url)
    }

    override fun onBackClicked() {
        // Posts a new Event on every click, so repeated clicks each send a fresh value.
        navigateBackState.postValue(Event())
    }

    companion object
}
