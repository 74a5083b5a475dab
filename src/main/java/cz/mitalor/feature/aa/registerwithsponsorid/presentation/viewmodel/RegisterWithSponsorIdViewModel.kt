/*
 * Supplies the address of a registration web page and records the registration flow for analytics.
 * Each time observation starts, it gets the sponsor-info method for the Registration screen on the
 * io scheduler. It then posts into the inherited url either pageUri with one extra query parameter
 * or pageUri as it is. A POST request that matches the page is logged as a submitted form. File
 * chooser requests go to the UI through webViewFileUpload, and the flow is finished when the view
 * model is cleared.
 */
package cz.mitalor.feature.aa.registerwithsponsorid.presentation.viewmodel

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.domain.usecase.GetSponsorInfoMethodUseCase
import cz.mitalor.app.ui.viewmodel.WebViewFileUploadEvent
import cz.mitalor.base.rx.ext.subscribeLoggingW
import cz.mitalor.feature.analytics.domain.model.EventRegistrationFormSubmitted
import cz.mitalor.feature.analytics.domain.model.FlowRegistration
import cz.mitalor.shared.ScreenWithShownSponsorID
import cz.mitalor.shared.SponsorInfoMethod
import cz.mitalor.shared.asUrlParam
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class RegisterWithSponsorIdViewModel(
    private val pageUri: Uri,
    private val getSponsorInfoMethodUseCase: GetSponsorInfoMethodUseCase
) : AAWebViewViewModel(null) {

    private val mutableSponsorId = MutableLiveData<String>()
    val sponsorId: LiveData<String> get() = mutableSponsorId

    private val mutableWebViewFileUpload = MutableLiveData<WebViewFileUploadEvent>()
    val webViewFileUpload: LiveData<WebViewFileUploadEvent> get() = mutableWebViewFileUpload

    /**
     * Wraps the callback in a ShowFileChooser event for the UI observer and returns true, which
     * claims the request as handled.
     */
    val showFileChooser: (ValueCallback<Array<Uri>>) -> Boolean = { valueCallback ->
        mutableWebViewFileUpload.postValue(WebViewFileUploadEvent.ShowFileChooser(valueCallback))
        true
    }

    private val flowRegistration = FlowRegistration()

    override fun onCleared() {
        // Finishes the analytics flow before the base class clears its own state.
        flowRegistration.finish()
        super.onCleared()
    }

    override fun onRequest(request: WebResourceRequest?) {
        // Matches any POST whose URL text is a substring of pageUri's text, so a request to the
        // page address without its query also counts as a submit.
        if (request?.method == "POST" && pageUri.toString().contains(request.url.toString())) {
            flowRegistration.logUserDidSubmit(true)
            EventRegistrationFormSubmitted().log()
        }
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)

        // Records a not-yet-submitted state each time observation starts.
        flowRegistration.logUserDidSubmit(false)

        getSponsorInfoMethodUseCase
            .get(ScreenWithShownSponsorID.Registration)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeLoggingW { method ->
                if (url.value == null) {
                    when (method) {
                        is SponsorInfoMethod.AdditionalUrlParameter -> {
                            val (key, value) = method.parameterPair
                            flowRegistration.logAdditionalUrlParameterAdded(method.parameterPair.asUrlParam())
                            // appendQueryParameter encodes the key and value and adds them after
                            // any query pageUri already has.
                            val urlWithParameter = pageUri.buildUpon().appendQueryParameter(key, value).build()
                            url.postValue(urlWithParameter.toString())
                        }
                        is SponsorInfoMethod.NoSponsorInfo -> url.postValue(pageUri.toString())
                        else -> url.postValue(pageUri.toString())
                    }
                }
            }
            .addTo(disposeBag)
    }
}
