package cz.mitalor.feature.browser.presentation.viewmodel.tabs

import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import android.webkit.HttpAuthHandler
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.app.domain.model.NativeFragmentsCallback
import cz.mitalor.app.domain.model.PendingDownload
import cz.mitalor.feature.browser.domain.usecase.url.MapUrlToIntentUseCase
import cz.mitalor.app.domain.usecase.ShouldOpenIntentUseCase
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.logger.Logger
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.rx.ext.subscribeLoggingW
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.browser.R
import cz.mitalor.feature.browser.domain.model.NativeScreens
import cz.mitalor.feature.browser.domain.repository.NativeFragmentsRepository
import cz.mitalor.feature.browser.domain.repository.WebSectionUrlUseCase
import cz.mitalor.feature.browser.domain.usecase.AuthenticateWebViewUseCase
import cz.mitalor.feature.browser.domain.usecase.CheckCookieUseCase
import cz.mitalor.feature.browser.domain.usecase.GetCustomUserAgentSuffixUseCase
import cz.mitalor.feature.browser.domain.usecase.GetWebContentsDebuggingEnabledUseCase
import cz.mitalor.feature.browser.domain.usecase.LogoutBrowserUseCase
import cz.mitalor.feature.browser.domain.usecase.url.GetNextWebSectionToSwitchOrErrorUseCase
import cz.mitalor.feature.browser.domain.usecase.url.GetUrlFromIntentOrErrorUseCase
import cz.mitalor.feature.browser.domain.usecase.url.IsDefaultUrlForSectionUseCase
import cz.mitalor.feature.browser.domain.usecase.url.IsLogoutUrlUseCase
import cz.mitalor.feature.browser.domain.usecase.url.ShouldUseCookieDetectionUseCase
import cz.mitalor.feature.browser.presentation.ui.TallaviaAppWebClient
import cz.mitalor.feature.browser.presentation.ui.WebSection
import cz.mitalor.feature.common.webview.domain.ShoppingBagJavaScript
import cz.mitalor.feature.common.webview.domain.model.MetadataModel
import cz.mitalor.feature.common.webview.domain.usecase.AuthenticateStgWebUseCase
import cz.mitalor.feature.common.webview.domain.usecase.DownloadFileUseCase
import cz.mitalor.feature.common.webview.domain.usecase.GetMetadataFromWebUseCase
import cz.mitalor.feature.common.webview.domain.usecase.GetShareIntentFromMetadata

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Constructor parameters without val are used only in property initialisers and in the client and
 * callback objects built during construction.
 */
class WebViewTabViewModel(
    private val webSection: WebSection,
    authenticateStgWebUseCase: AuthenticateStgWebUseCase,
    shouldOpenIntentUseCase: ShouldOpenIntentUseCase,
    isLogoutUrlUseCase: IsLogoutUrlUseCase,
    getCustomUserAgentSuffixUseCase: GetCustomUserAgentSuffixUseCase,
    getWebContentsDebuggingEnabledUseCase: GetWebContentsDebuggingEnabledUseCase,
    private val shouldUseCookieDetectionUseCase: ShouldUseCookieDetectionUseCase,
    private val downloadFileUseCase: DownloadFileUseCase,
    private val getUrlFromIntentOrErrorUseCase: GetUrlFromIntentOrErrorUseCase,
    private val getNextWebSectionToSwitchOrErrorUseCase: GetNextWebSectionToSwitchOrErrorUseCase,
    private val webSectionUrlUseCase: WebSectionUrlUseCase,
    private val isDefaultUrlForSectionUseCase: IsDefaultUrlForSectionUseCase,
    private val authenticateWebViewUseCase: AuthenticateWebViewUseCase,
    private val checkCookieUseCase: CheckCookieUseCase,
    private val getMetadataFromWebUseCase: GetMetadataFromWebUseCase,
    private val mapUrlToIntentUseCase: MapUrlToIntentUseCase,
    private val getShareIntentFromMetadata: GetShareIntentFromMetadata,
    private val stringRepository: StringRepository,
    private val logoutBrowserUseCase: LogoutBrowserUseCase,
    private val nativeFragmentsRepository: NativeFragmentsRepository
) : LifecycleViewModel() {

    /**
     * Read on every resume to find a URL to open; when it yields none and no URL has been
     * requested yet, the section's default URL is loaded instead.
     */
    var intent: Intent? = null

    /**
     * Set when the section is reset to its default page: the next finished page clears the
     * history, so that the default page is left as its only entry.
     */
    var clearHistoryAfterLoad = false

    private val navigationEvents = MutableLiveData<WebViewNavigationEvent>()
    val webViewNavigationEvent: LiveData<WebViewNavigationEvent> = navigationEvents
    private val frameLayoutVisibility = MutableLiveData<Boolean>()
    val frameLayoutVisible: LiveData<Boolean> = frameLayoutVisibility
    private val loadingVisibility = MutableLiveData<Boolean>()
    val loadingVisible: LiveData<Boolean> = loadingVisibility
    /**
     * Set only by loadDefaultUrl and read only in shouldOverrideUrlLoading, where it gates the
     * Home?returnUrl= authentication branch.
     */
    private val onDefaultPage = MutableLiveData<Boolean>()
    /**
     * Carries every page request to the UI; LoadUrl is an Event, so requesting the same URL twice
     * still produces two distinct objects.
     */
    private val loadUrlRequests = MutableLiveData<LoadUrl>()
    val url: LiveData<LoadUrl> = loadUrlRequests
    /**
     * The suffix is read once when the view model is built, so later changes to it are not picked
     * up.
     */
    val customUserAgent: LiveData<String> =
        MutableLiveData<String>().default(getCustomUserAgentSuffixUseCase.get())
    /**
     * Like customUserAgent, read only once at construction.
     */
    val webContentsDebuggingEnabled: LiveData<Boolean> =
        MutableLiveData<Boolean>().default(getWebContentsDebuggingEnabledUseCase.get())
    /**
     * Latest page metadata; the sharing internal URL needs it and does nothing until a page has
     * produced some.
     */
    private val metadata = MutableLiveData<MetadataModel>()
    private val defaultUrlLoadedData = MutableLiveData<Boolean>()
    val defaultUrlLoaded: LiveData<Boolean> = defaultUrlLoadedData

    private val hasCookieEvents = MutableLiveData<Event>()
    val hasCookie: LiveData<Event> = hasCookieEvents

    /**
     * True from the moment a missing cookie starts re-authentication until the next page finishes
     * loading.
     */
    private val reloggingData = MutableLiveData<Boolean>().default(false)
    val isRelogging: LiveData<Boolean> = reloggingData

    /**
     * Fires whenever both conditions hold, whichever source changed last: frame hidden and default
     * URL loaded. Example: defaultUrlLoaded turns true while frame visibility is false or still
     * unset, so the second source posts an Event; a later true for frame visibility posts nothing.
     */
    val removeFragments: LiveData<Event> = MediatorLiveData<Event>().apply {
        addSource(frameLayoutVisible) { frameLayoutVisible ->
            if (!frameLayoutVisible && defaultUrlLoaded.value == true) {
                postValue(Event())
            }
        }
        addSource(defaultUrlLoaded) { defaultUrlLoaded ->
            if (defaultUrlLoaded && frameLayoutVisible.value != true) {
                postValue(Event())
            }
        }
    }

    /**
     * Returns true after forwarding the callback, so the UI receiving ShowFileChooser is
     * responsible for answering it.
     */
    val showFileChooser =
        { filePathCallback: ValueCallback<Array<Uri>> ->
            navigationEvents.postValue(WebViewNavigationEvent.ShowFileChooser(filePathCallback))
            true
        }

    /**
     * Only stores the download and asks for storage permission; the file is fetched in
     * onStoragePermissionPermitted. storagePermissionRequests is declared below, but it is touched
     * only when a download starts, after construction has finished.
     */
    val downloader = DownloadListener { url, _, contentDisposition, mimeType, _ ->
        pendingDownload = PendingDownload(url, contentDisposition, mimeType)
        storagePermissionRequests.postValue(Event())
    }

    private val storagePermissionRequests = MutableLiveData<Event>()
    val storagePermissionRequested: LiveData<Event> = storagePermissionRequests

    /**
     * Lets native fragments act on this tab: URL-type actions reuse loadUrl so they load like any
     * other request, and the rest become navigation events.
     */
    private val nativeFragmentsCallback = object : NativeFragmentsCallback {
        override fun openExternalBrowser(url: String) {
            navigationEvents.postValue(
                WebViewNavigationEvent.OpenIntent(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                )
            )
        }

        override fun openIntent(url: String) {
            navigationEvents.postValue(
                WebViewNavigationEvent.OpenIntent(mapUrlToIntentUseCase.map(url))
            )
        }

        override fun openUrl(url: String) {
            loadUrl(url)
        }

        override fun onBackClicked() {
            navigationEvents.postValue(WebViewNavigationEvent.NavigateBack())
        }

        // Runs the same logout flow as a logout URL caught in shouldOverrideUrlLoading.
        override fun onLogout() {
            onLogoutClicked()
        }

        override fun openDeleteAccount() {
            loadUrl(NativeScreens.DeleteAccount.url)
        }

        override fun openNotificationList() {
            loadUrl(NativeScreens.Notifications.url)
        }

        override fun openPlayStore() {
            navigationEvents.postValue(WebViewNavigationEvent.OpenPlayStore())
        }
    }

    val webviewClient = TallaviaAppWebClient(
        object : TallaviaAppWebClient.TallaviaWebClientCallback {

            // Clears the loading and relogging indicators, then starts cookie detection, metadata
            // extraction and the top-icon check for the page just loaded. The shopping-bag script
            // is injected again on every finished page, because each new page starts a fresh
            // JavaScript context.
            override fun onPageFinished(view: WebView, url: String, lastRequest: WebResourceRequest?) {
                Logger.d("WebViewTabViewModel|onPageFinished|$url")
                if (clearHistoryAfterLoad) {
                    clearHistoryAfterLoad = false
                    view.clearHistory()
                }
                loadingVisibility.postValue(false)
                reloggingData.postValue(false)
                detectCookies(view, url, lastRequest)
                getMetadata(view)
                updateTopIcons(view)
                view.evaluateJavascript(ShoppingBagJavaScript.observeShoppingBagEvents, null)
            }

            // DisableTopIcons is set with setValue, not postValue, so this callback must run on
            // the main thread; the icons stay disabled until updateTopIcons posts EnableTopIcons
            // after the page finishes. Asset URLs resolve to a native fragment, and any other URL
            // hides the fragment frame.
            override fun onPageStarted(view: WebView, url: String) {
                Logger.d("WebViewTabViewModel|onPageStarted|$url")
                loadingVisibility.postValue(true)
                navigationEvents.value = WebViewNavigationEvent.DisableTopIcons()
                if (url.contains("file:///android_asset/")) {
                    openFragmentFromUrl(url)
                } else {
                    frameLayoutVisibility.postValue(false)
                }
            }

            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {
                Logger.d(
                    "WebViewTabViewModel|onReceivedHttpError|${errorResponse.statusCode}|${errorResponse.data}|${request.url}|${request.requestHeaders}"
                )
                // Only 401 responses start cookie detection here; passing null as the last request
                // means the POST check in detectCookies never skips it.
                if (errorResponse.statusCode == 401) {
                    detectCookies(view, request.url.toString(), null)
                }
            }

            // The UI settles the error by invoking onContinue or onCancel from the dialog.
            override fun onReceivedSslError(onContinue: () -> Unit, onCancel: () -> Unit) {
                Logger.d("WebViewTabViewModel|onReceivedSslError|${this@WebViewTabViewModel.url.value}")
                navigationEvents.postValue(
                    WebViewNavigationEvent.OpenSSLDialog(
                        onContinue,
                        onCancel
                    )
                )
            }

            // The checks run in order and the first match wins, so a logout URL is never treated
            // as an intent or internal URL. Example: a URL containing Home?returnUrl= is
            // authenticated only when the default URL was https; otherwise it falls through and,
            // matching nothing later, loads normally with false.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                Logger.d(
                    "WebViewTabViewModel|" +
                            "shouldOverrideUrlLoading|${request.url}|${this@WebViewTabViewModel.url.value}"
                )
                // A request without a URL is left to the WebView.
                val url = request.url?.toString() ?: return false
                // Runs for every URL before the checks and completes asynchronously, so a section
                // switch can still be posted when a branch below also handles the URL.
                switchSectionIfNeeded(url, view)
                return when {
                    isLogoutUrlUseCase.isLogout(url) -> {
                        Logger.d(
                            "WebViewTabViewModel|" +
                                    "shouldOverrideUrlLoading|isLogoutUrlUseCase" +
                                    "==true|${request.url}|$url)"
                        )
                        onLogoutClicked()
                        true
                    }
                    shouldOpenIntentUseCase.shouldOpenIntent(url) -> {
                        navigationEvents.postValue(
                            WebViewNavigationEvent.OpenIntent(mapUrlToIntentUseCase.map(url))
                        )
                        true
                    }
                    url.contains("Home?returnUrl=", true) && onDefaultPage.value == true -> {
                        Logger.d(
                            "WebViewTabViewModel|" +
                                    "shouldOverrideUrlLoading|url.contains(REDIRECT_ONLINE)" +
                                    "==true|${request.url}|$url)"
                        )
                        authenticateWebView(url, view)
                        true
                    }
                    // handleInternalUrl posts its own events for the URLs it claims.
                    handleInternalUrl(url) -> {
                        true
                    }
                    url.contains("SsoLogin/Callback") -> {
                        // Reset pages in back stack
                        view.clearHistory()
                        // Returning false lets the callback page load once the history is gone.
                        false
                    }
                    else -> false
                }
            }

            // The auth handler and host are handed to the use case unchanged.
            override fun onReceivedHttpAuthRequest(handler: HttpAuthHandler, host: String) {
                Logger.d("WebViewTabViewModel|onReceivedHttpAuthRequest|${this@WebViewTabViewModel.url.value}")
                authenticateStgWebUseCase.auth(handler, host)
            }
        }
    )

    /**
     * Only when the repository emits a fragment is the frame layout made visible and the fragment
     * sent to the UI; both values are posted from the io thread.
     */
    private fun openFragmentFromUrl(url: String) {
        startStopDisposeBag?.add(
            nativeFragmentsRepository.getFragmentFromUrl(
                url,
                nativeFragmentsCallback
            )
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeLoggingW {
                    frameLayoutVisibility.postValue(true)
                    navigationEvents.postValue(WebViewNavigationEvent.OpenFragment(it))
                }
        )
    }

    private fun handleInternalUrl(url: String): Boolean {
        val lowercaseUrl = url.lowercase()
        return if (lowercaseUrl.contains("://localhost:57953/")) {
            when {
                lowercaseUrl.contains("://localhost:57953/register") -> {
                    val link = stringRepository.getStringById(R.string.link_become_consultant)
                    navigationEvents.postValue(
                        WebViewNavigationEvent.OpenExternalBrowser(
                            Uri.parse(link)
                        )
                    )
                }
                lowercaseUrl.contains("://localhost:57953/sharing") -> {
                    metadata.value?.let {
                        navigationEvents.postValue(
                            WebViewNavigationEvent.OpenIntent(getShareIntentFromMetadata.getIntent(it))
                        )
                    }
                }
                else -> return false
            }
            // Both matched paths end here and report the URL as handled.
            true
        } else {
            false
        }
    }

    /**
     * A success carries the section to switch to and is asserted non-null. The WebView then goes
     * back one page on the main thread, so this tab keeps its previous page while the UI opens the
     * other section with this URL.
     */
    private fun switchSectionIfNeeded(url: String, view: WebView) {
        startStopDisposeBag?.add(
            getNextWebSectionToSwitchOrErrorUseCase.getNextWebSectionOrError(url, webSection)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.goBack()
                    navigationEvents.postValue(WebViewNavigationEvent.SwitchSection(it!!, url))
                }, { /* Error is a normal result of this code execution */ })
        )
    }

    private fun detectCookies(
        view: WebView,
        url: String,
        lastRequest: WebResourceRequest?
    ) {
        // Pages reached by a POST are never checked; a null lastRequest is treated like a non-POST
        // request.
        if (lastRequest == null || lastRequest.method != "POST") {
            // The use case decides per URL whether detection applies; checkCookie is started from
            // the io thread, and its own subscribeOn moves the cookie read to the main thread.
            startStopDisposeBag?.add(
                shouldUseCookieDetectionUseCase
                    .shouldUseCookieDetection(url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnSuccess { shouldUse ->
                        if (shouldUse) {
                            checkCookie(url, view)
                        }
                    }
                    .subscribeIgnoringError()
            )
        }
    }

    /**
     * Subscribed on the main thread because the use case works with the WebView; the result is
     * posted into metadata from the io thread.
     */
    fun getMetadata(view: WebView) {
        startStopDisposeBag?.add(
            getMetadataFromWebUseCase
                .get(view)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .postValueTo(metadata)
                .subscribeIgnoringError()
        )
    }

    fun loadDefaultUrl() {
        startStopDisposeBag?.add(
            webSectionUrlUseCase
                .getDefaultUrl(webSection)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSuccess { url ->
                    onDefaultPage.postValue(url.startsWith("https"))
                }
                .map {
                    LoadUrl(it)
                }
                .postValueTo(loadUrlRequests)
                .subscribeIgnoringError()
        )
    }

    /**
     * Does not touch onDefaultPage, which keeps the value from the last default load.
     */
    fun loadUrl(url: String) {
        loadUrlRequests.postValue(LoadUrl(url))
    }

    /**
     * RestartApp is posted only when logout completes; an error posts nothing.
     */
    fun onLogoutClicked() {
        startStopDisposeBag?.add(
            logoutBrowserUseCase.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnComplete {
                    navigationEvents.postValue(WebViewNavigationEvent.RestartApp())
                }
                .subscribeIgnoringError()
        )
    }

    /**
     * Holds the last download the WebView offered; a newer download replaces it before permission
     * is granted.
     */
    private var pendingDownload: PendingDownload? = null

    /**
     * Uses the resume/pause bag rather than startStopDisposeBag, so the intent URL is requested
     * again on every resume.
     */
    override fun onResumePauseObserve(disposeBag: CompositeDisposable) {
        super.onResumePauseObserve(disposeBag)
        getUrlFromIntentOrErrorUseCase
            .getUrl(intent)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map {
                LoadUrl(it)
            }
            .postValueTo(loadUrlRequests)
            .doOnError {
                // Falls back to the default URL only while no LoadUrl has been set, so resuming a
                // tab that already has a page keeps it.
                if (loadUrlRequests.value == null) {
                    loadDefaultUrl()
                }
            }
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    /**
     * Does nothing when no download has been offered.
     */
    fun onStoragePermissionPermitted() {
        pendingDownload?.let {
            downloadFileUseCase.download(it.url, it.contentDisposition, it.mimeType)
        }
    }

    /**
     * Entered from the Home?returnUrl= branch and when checkCookie finds no authentication;
     * subscribed on the main thread because the use case receives the WebView, and the emitted URL
     * is loaded through url.
     */
    private fun authenticateWebView(redirectOnline: String, view: WebView) {
        startStopDisposeBag?.add(
            authenticateWebViewUseCase
                .auth(redirectOnline, view)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map {
                    LoadUrl(it)
                }
                .postValueTo(loadUrlRequests)
                .subscribeIgnoringError()
        )
    }

    /**
     * Reads the WebView's state on the main thread. Without authentication, relogging is shown and
     * re-authentication starts for the same URL; with it, hasCookie fires only while
     * hasCookieEvents has no value, so only once.
     */
    private fun checkCookie(url: String, view: WebView) {
        startStopDisposeBag?.add(
            checkCookieUseCase
                .isAuthenticated(view)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .doOnSuccess { hasCookie ->
                    if (!hasCookie) {
                        reloggingData.postValue(true)
                        authenticateWebView(url, view)
                    } else if (hasCookieEvents.value == null) {
                        hasCookieEvents.postValue(Event())
                    }
                }
                .subscribeIgnoringError()

        )
    }

    /**
     * Skipped while startStopDisposeBag is null or the WebView has no URL. The default-page result
     * feeds defaultUrlLoaded, and through it removeFragments, and also EnableTopIcons, which ends
     * the DisableTopIcons sent when the page started.
     */
    private fun updateTopIcons(view: WebView) {
        startStopDisposeBag?.let { bag ->
            view.url?.let { url ->
                isDefaultUrlForSectionUseCase.isDefault(url, webSection)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .postValueTo(defaultUrlLoadedData)
                    .subscribeLoggingW {
                        navigationEvents.postValue(WebViewNavigationEvent.EnableTopIcons(it))
                    }
                    .addTo(bag)
            }
        }
    }

    /**
     * A URL the UI should load, observed through url.
     */
    class LoadUrl(val url: String) : Event()

    /**
     * Every UI action other than loading a URL; each post creates a new object, so repeated
     * actions stay separate.
     */
    sealed class WebViewNavigationEvent : Event() {
        /**
         * Both callbacks come from the client's SSL error handling and are passed on untouched.
         */
        class OpenSSLDialog(
            val onContinue: () -> Unit,
            val onCancel: () -> Unit
        ) : WebViewNavigationEvent()

        class OpenFragment(val fragment: Fragment) : WebViewNavigationEvent()

        class OpenExternalBrowser(
            val url: Uri
        ) : WebViewNavigationEvent()

        class OpenIntent(
            val intent: Intent
        ) : WebViewNavigationEvent()

        class ShowFileChooser(
            val callback: ValueCallback<Array<Uri>>
        ) : WebViewNavigationEvent()

        class OpenPlayStore : WebViewNavigationEvent()

        /**
         * Sent after the WebView has gone back one page; the UI switches to section and opens url
         * there.
         */
        class SwitchSection(
            val section: WebSection,
            val url: String
        ) : WebViewNavigationEvent()

        class RestartApp : WebViewNavigationEvent()

        class NavigateBack : WebViewNavigationEvent()
        class DisableTopIcons : WebViewNavigationEvent()
        /**
         * isOnDefaultPage is the section default check's result for the finished page.
         */
        class EnableTopIcons(val isOnDefaultPage: Boolean) : WebViewNavigationEvent()
    }

    companion object
}
