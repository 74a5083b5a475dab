/*
 * Backs a product launch pop-up. Each time onResumePauseObserve runs, it loads the product launch
 * model on an IO thread and posts it to productLaunchModel, ignoring errors. buttonVisible follows
 * that model. Clicks become ProductLaunchNavigation events: Back is always sent, and ActionClicked
 * is sent only once a model with a conceptCode has arrived.
 */
package cz.mitalor.feature.aa.landing.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.aa.landing.domain.model.ProductLaunchModel
import cz.mitalor.feature.aa.landing.domain.usecase.GetProductLaunchUseCase

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class ProductLaunchPopUpViewModel(
    private val productLaunchUseCase: GetProductLaunchUseCase
) : LifecycleViewModel() {

    private val productLaunchData = MutableLiveData<ProductLaunchModel>()
    val productLaunchModel: LiveData<ProductLaunchModel> = productLaunchData

    val buttonVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // For example, a buttonText of "" gives false and "Buy" gives true.
        addSource(productLaunchModel) { postValue(it.buttonText.isNotEmpty()) }
    }

    private val navigationEvent = MutableLiveData<ProductLaunchNavigation>()
    val navigation: LiveData<ProductLaunchNavigation> = navigationEvent

    fun onActionClicked() {
        // Sends nothing while no model has arrived or while its conceptCode is null.
        productLaunchData.value?.conceptCode?.let {
            navigationEvent.postValue(ProductLaunchNavigation.ActionClicked(it))
        }
    }

    fun onBackClicked() {
        navigationEvent.postValue(ProductLaunchNavigation.Back())
    }

    fun onDummyClick() {
        //nothing is here
    }

    override fun onResumePauseObserve(disposeBag: CompositeDisposable) {
        super.onResumePauseObserve(disposeBag)
        // Errors are dropped, so on failure productLaunchData keeps its previous model or stays
        // empty. The subscription ends with disposeBag.
        productLaunchUseCase.getProductLaunch()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(productLaunchData)
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    sealed class ProductLaunchNavigation : Event() {
        class Back : ProductLaunchNavigation()
        class ActionClicked(val conceptCode: String) : ProductLaunchNavigation()
    }
}
