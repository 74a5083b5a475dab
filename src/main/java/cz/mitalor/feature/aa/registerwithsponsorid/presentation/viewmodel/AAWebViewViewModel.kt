/*
 * Backs a WebView screen. It exposes the address to load, a web client whose callbacks call back
 * into this class, and LiveData for loading state, back navigation and product-page requests.
 * Product links caught by the client are resolved to a concept code through the optional use case
 * on the io scheduler, and the result is posted as an OpenPdp event.
 */
package cz.mitalor.feature.aa.registerwithsponsorid.presentation.viewmodel

import android.net.Uri
import android.webkit.WebResourceRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.livedata.ext.default as default_
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.aa.registerwithsponsorid.domain.usecase.GetConceptCodeFromProductCodeUseCase
import cz.mitalor.feature.aa.registerwithsponsorid.presentation.ui.SimpleWebViewClient
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

open class AAWebViewViewModel(
    protected val uri: Uri?,
    private val conceptCodeUseCase: GetConceptCodeFromProductCodeUseCase? = null
) : LifecycleViewModel() {

    val url = MutableLiveData<String>()
    val webViewClient = SimpleWebViewClient(
        { onFirstLoaded() },
        ::onRequest,
        ::shouldOverrideUrlLoading
    )

    private val navigateUpEvent = MutableLiveData<Event>()
    val navigateUp = navigateUpEvent as LiveData<Event>

    private val pdpRequest = MutableLiveData<OpenPdp>()
    val navigateToPdp: LiveData<OpenPdp> = pdpRequest

    /**
     * Starts as true, so loading shows until onFirstLoaded or a finished product lookup sets it to
     * false.
     */
    private val loadingRequest = MutableLiveData<Boolean>().default_(true)
    val isLoading: LiveData<Boolean> = loadingRequest

    open fun onRequest(request: WebResourceRequest?) {
        // No-op by default; subclasses may react to requests
    }

    fun shouldOverrideUrlLoading(request: WebResourceRequest): Boolean {
        val productCode = request.url.getQueryParameter("code")
        val isProductCodeValid = productCode != null

        // Example: a link with path .../products/product and code=123 starts the lookup and
        // returns true, so the WebView does not load it. An empty code=, a missing code, another
        // path or a null use case returns false, and the WebView loads the link.
        val isValidForNavigation = request.url.path?.contains("products/product") == true
                && productCode?.isNotEmpty() == true

        if (isProductCodeValid && isValidForNavigation && conceptCodeUseCase != null) {
            loadConceptCode(productCode!!)
            return true
        }
        return false
    }

    private fun loadConceptCode(productCode: String) {
        // Without a start-stop dispose bag the lookup is skipped. Otherwise the subscription is
        // disposed with that bag, and loading is posted as true on subscribe and false when the
        // chain ends either way.
        startStopDisposeBag?.also { disposeBag ->
            conceptCodeUseCase?.get(productCode)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(Schedulers.io())
                ?.doOnSubscribe { startLoading() }
                ?.doFinally { loadingRequest.postValue(false) }
                ?.map { concept -> buildOpenPdp(productCode, concept) }
                ?.postValueTo(pdpRequest)
                ?.subscribeIgnoringError()
                ?.addTo(disposeBag)
        }
    }

    private fun buildOpenPdp(productCode: String, concept: String) =
        OpenPdp(concept, productCode, 0, 75)

    private fun startLoading() {
        loadingRequest.postValue(true)
    }

    fun onBackClicked() {
        navigateUpEvent.postValue(Event())
    }

    open fun onFirstLoaded() {
        // Posts false only when loading is not already false, so later page loads post nothing.
        if (loadingRequest.value == false) return
        loadingRequest.postValue(false)
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        // Posts the initial address only once, so later starts keep the value already set.
        if (url.value == null) {
            uri?.toString()?.let(url::postValue)
        }
    }

    class OpenPdp(
        val conceptCode: String,
        val productCode: String,
        val thumbnailWidth: Int,
        val thumbnailQuality: Int
    ) : Event()

    companion object
}
