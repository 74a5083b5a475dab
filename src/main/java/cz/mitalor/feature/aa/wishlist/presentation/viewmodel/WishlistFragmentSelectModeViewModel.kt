/*
 * Drives the wishlist's multi-select mode. It keeps the set of selected product codes and pushes
 * the selectable and selected flags into each adapter item. On Next it logs an analytics event and
 * adds the selection to the shopping bag, one unit per product. Work started in onStartStopObserve
 * keeps selectAllEnabled in step with the selection and initialises the bag repository. Adding to
 * the basket does nothing while startStopDisposeBag is null.
 */
package cz.mitalor.feature.aa.wishlist.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.app.domain.model.OrderProductModel
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.aa.wishlist.domain.repository.WishlistUndoRepository
import cz.mitalor.feature.analytics.domain.model.EventAaSavedNextButtonTapped
import cz.mitalor.feature.common.webview.domain.repository.ShoppingBagProductsRepository
import cz.mitalor.feature.item.product.domain.model.ProductAdapterItemsModelWrapper

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class WishlistFragmentSelectModeViewModel(
    private val productAdapterItemList: LiveData<ProductAdapterItemsModelWrapper>,
    private val shoppingBagProductsRepository: ShoppingBagProductsRepository,
    private val wishlistUndoRepository: WishlistUndoRepository
) : LifecycleViewModel() {

    private val _selectModeOn = MutableLiveData<Boolean>().default(false)
    val isSelectModeOn: LiveData<Boolean> = _selectModeOn

    private val _selectAllEnabled = MutableLiveData<Boolean>().default(true)
    val selectAllEnabled: MutableLiveData<Boolean> = _selectAllEnabled

    /**
     * Duplicate selections of the same code collapse into one entry.
     */
    private val _selectedProducts = MutableLiveData<Set<String>>().default(emptySet())
    val selectedProducts: LiveData<Set<String>> = _selectedProducts

    private val _deleteClickedEvent = MutableLiveData<Event>()
    val onDeleteClickedEvent: LiveData<Event> = _deleteClickedEvent

    private val _navigateToBasket = MutableLiveData<Event>()
    val navigateToBasket: LiveData<Event> = _navigateToBasket

    /**
     * The selection observer registers only when lifecycleOwner is set. The repository init result
     * is discarded and its errors are ignored.
     */
    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        lifecycleOwner?.let { owner ->
            selectedProducts.observe(owner, { updateSelectAllEnabled() })
        }

        shoppingBagProductsRepository.init()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    /**
     * Select All stays enabled while fewer codes are selected than the adapter has items. For
     * example, 2 of 5 gives true and 5 of 5 gives false.
     */
    private fun updateSelectAllEnabled() {
        productAdapterItemList.value?.let {
            _selectedProducts.value?.let { products ->
                _selectAllEnabled.postValue(products.size < it.items.size)
            }
        }
    }

    /**
     * Logging reads the selection before the add starts, so the event lists exactly the codes
     * being added.
     */
    fun onNextClicked() {
        logNextButtonTapped()
        addSelectedToBasket()
    }

    fun onProductSelectStateChanged(productCode: String, isNowSelected: Boolean) {
        // Copies the set rather than mutating it, so observers see a new instance. A null value
        // starts from empty.
        val updatedSet = _selectedProducts.value?.toMutableSet() ?: mutableSetOf()
        if (isNowSelected) {
            updatedSet.add(productCode)
        } else {
            updatedSet.remove(productCode)
        }
        // Assigning value synchronously requires the main thread. It also lets each call in
        // selectOrDeselectAll build on the previous one instead of losing updates.
        _selectedProducts.value = updatedSet
    }

    fun onSelectModeChanged(isSelectModeOn: Boolean) {
        if (!isSelectModeOn) {
            _selectedProducts.postValue(emptySet())
            selectOrDeselectAll(false)
        }
        // Runs for both on and off, showing or hiding each item's selection control. Nothing
        // happens if the adapter list is not loaded.
        productAdapterItemList.value?.items?.forEach {
            it.selectable.postValue(isSelectModeOn)
        }
    }

    fun selectOrDeselectAll(shouldBeSelected: Boolean) {
        productAdapterItemList.value?.items?.forEach {
            it.isSelected.postValue(shouldBeSelected)
            onProductSelectStateChanged(it.product.productCode, shouldBeSelected)
        }
    }

    fun onDeleteClicked() {
        _deleteClickedEvent.postValue(Event())
    }

    fun switchSelectMode(selectModeOn: Boolean) {
        _selectModeOn.postValue(selectModeOn)
    }

    private fun logNextButtonTapped() {
        // Codes are joined in set order, so {A, B} logs "A+B".
        _selectedProducts.value?.joinToString(separator = "+")?.let {
            EventAaSavedNextButtonTapped(it).log()
        }
    }

    private fun addSelectedToBasket() {
        _selectedProducts.value?.let { selectedProductCodes ->
            startStopDisposeBag
                ?.let {
                    // Each selected code becomes an order line with quantity 1.
                    shoppingBagProductsRepository.addProductsToBasket(
                        selectedProductCodes.map { code ->
                            OrderProductModel(code, 1)
                        }
                    )
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .doOnComplete {
                            // Set a delayed task for repository to remove products from list
                            wishlistUndoRepository.setDelayedDeleteTask(selectedProductCodes.toList())
                            // Runs only on success. Errors are swallowed, so a failed add leaves
                            // select mode and the selection unchanged.
                            _selectModeOn.postValue(false)
                            _selectAllEnabled.postValue(false)
                            _navigateToBasket.postValue(Event())
                        }
                        .subscribeIgnoringError()
                        .addTo(it)
                }
        }
    }
}
