/*
 * Drives a web view screen by publishing the URL to load, a loading flag, navigation events and
 * storage-permission requests as LiveData. Its WebViewClient sends page callbacks back into
 * onFirstLoaded, onRequest and shouldOverrideUrlLoading. shouldOverrideUrlLoading turns product
 * links, intent URLs and the local sharing endpoint into navigation events. Downloads take two
 * steps: the download listener stores a pending download and asks for permission, and
 * onStoragePermissionPermitted then starts it. Page metadata from getMetadata is kept for building
 * share intents.
 */
package cz.mitalor.feature.aa.webview.presentation.viewmodel

import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.app.domain.model.PendingDownload
import cz.mitalor.app.domain.usecase.GetProductCodeFromUrlUseCase
import cz.mitalor.feature.browser.domain.usecase.url.MapUrlToIntentUseCase
import cz.mitalor.app.domain.usecase.ShouldOpenIntentUseCase
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.common.webview.domain.model.MetadataModel
import cz.mitalor.feature.common.webview.domain.usecase.AuthenticateStgWebUseCase
import cz.mitalor.feature.common.webview.domain.usecase.DownloadFileUseCase
import cz.mitalor.feature.common.webview.domain.usecase.GetMetadataFromWebUseCase
import cz.mitalor.feature.common.webview.domain.usecase.GetShareIntentFromMetadata
import cz.mitalor.feature.common.webview.presentation.ui.SimpleWebViewClient

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

open class AAWebViewViewModel(
    private val initialUrl: Uri?,
    private val getProductCodeFromUrlUseCase: GetProductCodeFromUrlUseCase,
    private val shouldOpenIntentUseCase: ShouldOpenIntentUseCase,
    private val mapUrlToIntentUseCase: MapUrlToIntentUseCase,
    private val getMetadataFromWebUseCase: GetMetadataFromWebUseCase,
    private val downloadFileUseCase: DownloadFileUseCase,
    private val getShareIntentFromMetadata: GetShareIntentFromMetadata,
    private val authenticateStgWebUseCase: AuthenticateStgWebUseCase,
) : LifecycleViewModel() {

    /**
     * Each download callback replaces this value, and it is never cleared, so a second permission
     * grant starts the last download again.
     */
    private var pendingDownload: PendingDownload? = null

    /**
     * Gets initialUrl on start only while it still has no value.
     */
    val url = MutableLiveData<String>()

    sealed class AAWebViewNavigation : Event() {
        class OpenPdp(
            val productCode: String,
            val thumbnailWidth: Int,
            val thumbnailQuality: Int,
        ) : AAWebViewNavigation()

        class OpenIntent(val intent: Intent) : AAWebViewNavigation()

        class NavigateUp : AAWebViewNavigation()
    }

    private val navigationLiveData = MutableLiveData<AAWebViewNavigation>()
    val navigation: LiveData<AAWebViewNavigation> = navigationLiveData

    /**
     * Starts as true so the screen shows loading until the first load callback posts false.
     */
    private val loadingLiveData = MutableLiveData<Boolean>().default(true)
    val isLoading: LiveData<Boolean> = loadingLiveData

    /**
     * Passes method references, so any override of these open methods in a subclass is what the
     * client calls.
     */
    open val webViewClient: WebViewClient = SimpleWebViewClient(
        this::onFirstLoaded,
        this::onRequest,
        this::shouldOverrideUrlLoading,
        authenticateStgWebUseCase::auth,
    )

    private val storagePermissionRequestedLiveData = MutableLiveData<Event>()
    val storagePermissionRequested: LiveData<Event> = storagePermissionRequestedLiveData

    /**
     * Holds the latest fetched metadata. Until a fetch succeeds it stays null and the sharing link
     * does nothing.
     */
    private val metadataLiveData = MutableLiveData<MetadataModel>()

    val downloader: DownloadListener = DownloadListener { downloadUrl, _, contentDisposition, mimeType, _ ->
        onDownloadStarted(downloadUrl, contentDisposition, mimeType)
    }

    private fun onDownloadStarted(downloadUrl: String, contentDisposition: String, mimeType: String) {
        pendingDownload = PendingDownload(downloadUrl, contentDisposition, mimeType)
        // A new Event is posted on every download, so observers get one request for each attempt.
        storagePermissionRequestedLiveData.postValue(Event())
    }

    fun getMetadata(view: WebView) {
        // If no start/stop dispose bag exists, the fetch is silently skipped. The fetch is
        // subscribed on the main thread because WebView calls must run there. The result is posted
        // from an io thread, and errors are dropped, which keeps the previous metadata.
        startStopDisposeBag?.let { disposeBag ->
            getMetadataFromWebUseCase.get(view)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .postValueTo(metadataLiveData)
                .subscribeIgnoringError()
                .addTo(disposeBag)
        }
    }

    open fun onFirstLoaded() {
        // Only the first callback posts false, and later calls return early.
        if (loadingLiveData.value == false) return
        loadingLiveData.postValue(false)
    }

    open fun onRequest(request: WebResourceRequest?) {
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        // The value is set only when url is empty, so a later stop/start does not reload the
        // initial page. A null initialUrl posts nothing.
        if (url.value == null)
            initialUrl?.let {
                url.postValue(it.toString())
            }
    }

    fun onStoragePermissionPermitted() {
        // Does nothing if no download is pending.
        pendingDownload?.let { download ->
            downloadFileUseCase.download(download.url, download.contentDisposition, download.mimeType)
        }
    }

    /**
     * Returning true means the app handled the link and the WebView loads nothing. False lets the
     * WebView load it. Product links are checked first, then intent URLs, then the sharing
     * endpoint.
     */
    fun shouldOverrideUrlLoading(request: WebResourceRequest): Boolean {
        val uri = request.url
        val productCode = getProductCodeFromUrlUseCase.getProductCode(uri)
        if (productCode != null) {
            navigationLiveData.postValue(AAWebViewNavigation.OpenPdp(productCode, 0, 75))
            return true
        }

        if (shouldOpenIntentUseCase.shouldOpenIntent(uri.toString())) {
            val intent = mapUrlToIntentUseCase.map(uri.toString())
            navigationLiveData.postValue(AAWebViewNavigation.OpenIntent(intent))
            return true
        }

        // Navigation to the local sharing endpoint opens a share intent built from the page metadata
        if (uri.toString().lowercase().contains("://localhost:57953/sharing")) {
            // The match is case-insensitive because the URL is lowercased first. The method
            // returns true even with no metadata, so the endpoint is never loaded.
            metadataLiveData.value?.let { metadata ->
                val intent = getShareIntentFromMetadata.getIntent(metadata)
                navigationLiveData.postValue(AAWebViewNavigation.OpenIntent(intent))
            }
            return true
        }

        return false
    }

    /**
     * Open, so subclasses can handle back differently instead of always navigating up.
     */
    open fun onBackClicked() {
        navigationLiveData.postValue(AAWebViewNavigation.NavigateUp())
    }

    companion object
}
