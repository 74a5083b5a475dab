/*
 * Backs the product chooser dialog for one concept code. Each start of the start/stop lifecycle
 * loads that concept's color products, maps them to adapter items and posts them to
 * colorProductAdapterItemList. Saved-state toggles and back clicks come from the UI: toggles run
 * on an io thread, and back clicks become one-off events. Both Rx chains are added to the
 * start/stop dispose bag, and nothing runs when getStartStopDisposeBag returns null.
 */
package cz.mitalor.feature.product.chooser.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.aa.saved.products.domain.usecase.HandleSavedProductChangeUseCase
import cz.mitalor.feature.product.chooser.domain.model.ColorProductAdapterItemModel
import cz.mitalor.feature.product.chooser.domain.usecase.GetColorProductItemListUseCase
import cz.mitalor.feature.product.chooser.presentation.ui.mapper.ColorProductAdapterItemModelMapper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class ChooseProductDialogFragmentViewModel(
    private val conceptCode: String,
    private val getColorProductItemListUseCase: GetColorProductItemListUseCase,
    private val handleSavedProductChangeUseCase: HandleSavedProductChangeUseCase
) : LifecycleViewModel() {

    private val mutableColorProductAdapterItemList = MutableLiveData<List<ColorProductAdapterItemModel>>()
    val colorProductAdapterItemList: LiveData<List<ColorProductAdapterItemModel>> = mutableColorProductAdapterItemList

    val onBackClickedEvent = MutableLiveData<Event>()

    /**
     * The query and the mapping run on the io scheduler, and only the finished list is posted on
     * the main thread.
     */
    private fun loadColorProducts() {
        getStartStopDisposeBag()?.let { disposeBag ->
            getColorProductItemListUseCase.getColorProductItemList(conceptCode)
                .map { productModels ->
                    ColorProductAdapterItemModelMapper.mapColorProductsForAdapter(productModels)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .postValueTo(mutableColorProductAdapterItemList)
                .subscribeIgnoringError()
                .addTo(disposeBag)
        }
    }

    fun handleSavedProductChange(
        productCode: String,
        conceptCode: String,
        isSaved: Boolean
    ) {
        // isSaved is the current state, so the use case receives its inverse: an item that is
        // saved (true) is asked to become unsaved (false). The third argument is always null here.
        getStartStopDisposeBag()?.let { disposeBag ->
            handleSavedProductChangeUseCase.handleSaveChange(
                productCode,
                conceptCode,
                null,
                !isSaved
            )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeIgnoringError()
                .addTo(disposeBag)
        }
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        loadColorProducts()
    }

    /**
     * Each click posts a new Event instance, so repeated clicks are each delivered as separate
     * events.
     */
    fun onBackClicked() {
        onBackClickedEvent.postValue(Event())
    }
}
