/*
 * Drives the product launch pop-up: on resume it loads the launch model into LiveData, and the
 * button visibility is derived from it. Click handlers turn the current model into navigation
 * events, preferring a button URL over a concept code.
 */
package cz.mitalor.feature.product.launch.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.domain.model.ProductLaunchModel
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.product.launch.domain.usecase.GetProductLaunchUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class ProductLaunchPopUpViewModel(
    private val productLaunchUseCase: GetProductLaunchUseCase
) : LifecycleViewModel() {

    private val mutableProductLaunchModel = MutableLiveData<ProductLaunchModel>()
    val productLaunchModel: LiveData<ProductLaunchModel> = mutableProductLaunchModel
    /**
     * Recomputes on every model update; for example, button text "Open" makes the button visible.
     */
    val buttonVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().also {
        it.addSource(productLaunchModel, ButtonVisibilityMapper(it))
    }
    private val mutableNavigation = MutableLiveData<ProductLaunchNavigation>()
    val navigation: LiveData<ProductLaunchNavigation> = mutableNavigation

    override fun onResumePauseObserve(disposeBag: CompositeDisposable) {
        super.onResumePauseObserve(disposeBag)
        // Subscribing and observing both run on the io scheduler, so values reach the LiveData off
        // the main thread; the subscription is added to disposeBag.
        productLaunchUseCase.getProductLaunch()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(mutableProductLaunchModel)
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    fun onActionClicked() {
        // A non-null buttonUrl wins and returns early, so the concept code is used only when the
        // URL is null; nothing is posted before a model arrives.
        mutableProductLaunchModel.value?.buttonUrl?.let { buttonUrl ->
            mutableNavigation.postValue(ProductLaunchNavigation.ActionUrlClicked(buttonUrl))
            return
        }
        mutableProductLaunchModel.value?.conceptCode?.let { conceptCode ->
            mutableNavigation.postValue(ProductLaunchNavigation.ActionClicked(conceptCode))
        }
    }

    fun onBackClicked() {
        mutableNavigation.postValue(ProductLaunchNavigation.Back())
    }

    fun onDummyClick() {
        // Intentionally does nothing
    }

    private class ButtonVisibilityMapper(
        val visibility: MediatorLiveData<Boolean>
    ) : (ProductLaunchModel) -> Unit {
        override fun invoke(model: ProductLaunchModel) {
            // Posts the value rather than setting it, so the update is queued instead of applied
            // at once.
            visibility.postValue(model.buttonText.isNotEmpty())
        }
    }

    /**
     * Back is a class, not an object, so each press creates a fresh event instance.
     */
    sealed class ProductLaunchNavigation : Event() {
        class ActionClicked(val conceptCode: String): ProductLaunchNavigation()
        class ActionUrlClicked(val url: String) : ProductLaunchNavigation()
        class Back : ProductLaunchNavigation()
    }
}
