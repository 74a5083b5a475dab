/*
 * Opens a registration page in the inherited web view flow, but picks its starting address only
 * after a sponsor info method arrives, so the parent starts with no URL. Each start of observation
 * subscribes to the sponsor info for the registration screen and posts a URL only while none is
 * set yet, adding a query parameter when one is required. Web requests are checked for a POST to
 * the registration address to record a submitted form, and clearing the view model finishes the
 * registration flow record. File uploads reach the UI as an event that carries the WebView
 * callback.
 */
package cz.mitalor.feature.aa.webview.presentation.viewmodel

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.app.domain.usecase.GetProductCodeFromUrlUseCase
import cz.mitalor.app.domain.usecase.GetSponsorInfoMethodUseCase
import cz.mitalor.feature.browser.domain.usecase.url.MapUrlToIntentUseCase
import cz.mitalor.app.domain.usecase.ShouldOpenIntentUseCase
import cz.mitalor.app.ui.viewmodel.WebViewFileUploadEvent
import cz.mitalor.base.rx.ext.subscribeLoggingW
import cz.mitalor.feature.analytics.domain.model.EventRegistrationFormSubmitted
import cz.mitalor.feature.analytics.domain.model.FlowRegistration
import cz.mitalor.feature.common.webview.domain.usecase.AuthenticateStgWebUseCase
import cz.mitalor.feature.common.webview.domain.usecase.DownloadFileUseCase
import cz.mitalor.feature.common.webview.domain.usecase.GetMetadataFromWebUseCase
import cz.mitalor.feature.common.webview.domain.usecase.GetShareIntentFromMetadata
import cz.mitalor.shared.ScreenWithShownSponsorID
import cz.mitalor.shared.SponsorInfoMethod
import cz.mitalor.shared.asUrlParam

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class RegisterWithSponsorIdViewModel(
    uri: Uri,
    private val getSponsorInfoMethodUseCase: GetSponsorInfoMethodUseCase,
    getProductCodeFromUrlUseCase: GetProductCodeFromUrlUseCase,
    shouldOpenIntentUseCase: ShouldOpenIntentUseCase,
    mapUrlToIntentUseCase: MapUrlToIntentUseCase,
    getShareIntentFromMetadata: GetShareIntentFromMetadata,
    getMetadataFromWebUseCase: GetMetadataFromWebUseCase,
    downloadFileUseCase: DownloadFileUseCase,
    authenticateStgWebUseCase: AuthenticateStgWebUseCase,
) : AAWebViewViewModel(
    initialUrl = null, // not known yet
    getProductCodeFromUrlUseCase = getProductCodeFromUrlUseCase,
    shouldOpenIntentUseCase = shouldOpenIntentUseCase,
    mapUrlToIntentUseCase = mapUrlToIntentUseCase,
    getMetadataFromWebUseCase = getMetadataFromWebUseCase,
    downloadFileUseCase = downloadFileUseCase,
    getShareIntentFromMetadata = getShareIntentFromMetadata,
    authenticateStgWebUseCase = authenticateStgWebUseCase,
) {
    /**
     * Kept apart from the inherited url, which stays null until the sponsor info result posts a
     * value built from this address.
     */
    private val registrationUri = uri

    private val mutableSponsorId = MutableLiveData<String>()
    val sponsorId: LiveData<String> = mutableSponsorId

    private val mutableWebViewFileUpload = MutableLiveData<WebViewFileUploadEvent>()
    val webViewFileUpload: LiveData<WebViewFileUploadEvent> = mutableWebViewFileUpload

    /**
     * Returning true tells the WebView the chooser is handled, so whoever observes
     * webViewFileUpload must later invoke the carried callback.
     */
    val showFileChooser: (ValueCallback<Array<Uri>>) -> Boolean = { valueCallback ->
        mutableWebViewFileUpload.postValue(WebViewFileUploadEvent.ShowFileChooser(valueCallback))
        true
    }

    /**
     * One flow record lives for the whole view model; onCleared closes it.
     */
    private val flowRegistration = FlowRegistration()

    override fun onCleared() {
        flowRegistration.finish()
        super.onCleared()
    }

    override fun onRequest(request: WebResourceRequest?) {
        if ((request?.method == "POST") &&
            registrationUri.toString().contains(request.url.toString())) {
                flowRegistration.logUserDidSubmit(true)
                EventRegistrationFormSubmitted().log()
        }
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        // Each start resets the submitted flag to false before any sponsor info arrives.
        flowRegistration.logUserDidSubmit(false)
        // The result is handled on an IO thread, which is why url is set with postValue; the
        // subscription is disposed with the start/stop disposeBag.
        getSponsorInfoMethodUseCase.get(ScreenWithShownSponsorID.Registration)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeLoggingW { sponsorInfoMethod ->
                if (url.value == null) {
                    // Only handled while url is still null, so a later emission or restart does
                    // not replace a page that is already set.
                    if (sponsorInfoMethod is SponsorInfoMethod.AdditionalUrlParameter) {
                        flowRegistration
                            .logAdditionalUrlParameterAdded(sponsorInfoMethod.parameterPair.asUrlParam())
                        // The pair becomes a query parameter, for example ("a", "b") turns
                        // ".../reg" into ".../reg?a=b", or appends "&a=b" when a query already
                        // exists.
                        url.postValue(registrationUri.buildUpon()
                            .appendQueryParameter(sponsorInfoMethod.parameterPair.first,
                                sponsorInfoMethod.parameterPair.second).build().toString())
                    } else if (sponsorInfoMethod is SponsorInfoMethod.NoSponsorInfo) {
                        // With no sponsor info the registration address is loaded unchanged.
                        url.postValue(registrationUri.toString())
                    } else {
                        // Any other sponsor info method also loads the address unchanged.
                        url.postValue(registrationUri.toString())
                    }
                }
            }
            .addTo(disposeBag)
    }
}
