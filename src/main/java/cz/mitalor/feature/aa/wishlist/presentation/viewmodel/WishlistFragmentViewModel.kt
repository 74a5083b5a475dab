/*
 * Backs the wishlist screen: it combines the saved-product stream with the currency format into
 * adapter items plus a formatted price total, and publishes them through LiveData. A mediator
 * derives whether any products exist, and that value switches between the empty view and the
 * product list; errors switch to the error view. Loading and deleting subscribe into
 * startStopDisposeBag from LifecycleViewModel, so they do nothing while that bag is null.
 * Add-to-basket taps go through a subject that is throttled per product code, and each
 * display-option change is written back to the options repository.
 */
package cz.mitalor.feature.aa.wishlist.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.app.domain.model.OrderProductModel
import cz.mitalor.app.domain.repository.ConnectivityRepository
import cz.mitalor.app.presentation.formatter.CurrencyFormatterRepository
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.logger.Logger
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.aa.saved.products.domain.usecase.HandleSavedProductChangeUseCase
import cz.mitalor.feature.aa.wishlist.domain.repository.WishlistDisplayOption
import cz.mitalor.feature.aa.wishlist.domain.repository.WishlistOptionsRepository
import cz.mitalor.feature.aa.wishlist.domain.usecase.GetSavedProductItemListUseCase
import cz.mitalor.feature.common.webview.domain.repository.ShoppingBagProductsRepository
import cz.mitalor.feature.item.product.domain.model.ProductAdapterItemsModelWrapper
import cz.mitalor.feature.item.product.domain.model.ProductItemModel
import cz.mitalor.feature.item.product.presentation.mapper.ProductAdapterItemModelMapper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.text.NumberFormat
import java.util.concurrent.TimeUnit

class WishlistFragmentViewModel(
    private val getSavedProductItemListUseCase: GetSavedProductItemListUseCase,
    private val wishlistOptionsRepository: WishlistOptionsRepository,
    private val handleSavedProductChangeUseCase: HandleSavedProductChangeUseCase,
    private val currencyFormatterRepository: CurrencyFormatterRepository,
    private val connectivityRepository: ConnectivityRepository,
    private val shoppingBagProductsRepository: ShoppingBagProductsRepository
) : LifecycleViewModel() {

    private val mutableEmptyViewVisible = MutableLiveData<Boolean>().default(false)
    val emptyViewVisible: LiveData<Boolean> = mutableEmptyViewVisible

    private val mutableErrorViewVisible = MutableLiveData<Boolean>().default(false)
    val errorViewVisible: LiveData<Boolean> = mutableErrorViewVisible

    /**
     * Starts as true so the loading state shows before the first combined emission arrives.
     */
    private val mutableLoading = MutableLiveData<Boolean>().default(true)
    val isLoading: LiveData<Boolean> = mutableLoading

    private val mutableSavedProductsViewVisible = MutableLiveData<Boolean>().default(false)
    val savedProductsViewVisible: LiveData<Boolean> = mutableSavedProductsViewVisible

    private val mutableProductSingleAdapterItemList = MutableLiveData<ProductAdapterItemsModelWrapper>()
    val productSingleAdapterItemList: LiveData<ProductAdapterItemsModelWrapper> =
        mutableProductSingleAdapterItemList

    /**
     * Seeded from the stored option, so the screen reopens with the last saved choice.
     */
    private val mutableDisplayOption = MutableLiveData<WishlistDisplayOption>()
        .default(wishlistOptionsRepository.displayOption)
    val displayOption: LiveData<WishlistDisplayOption> = mutableDisplayOption

    private val hasProductsMediator = MediatorLiveData<Boolean>().apply {
        // True only when the wrapper's items are non-null and non-empty; a wrapper is posted only
        // after a successful combine, so errors leave this unchanged.
        addSource(productSingleAdapterItemList) { wrapper ->
            postValue(!wrapper.items.isNullOrEmpty())
        }
    }
    val hasProducts: LiveData<Boolean> = hasProductsMediator

    private val mutableNavigateToLandingScreen = MutableLiveData<Event>()
    val navigateToLandingScreen: LiveData<Event> = mutableNavigateToLandingScreen

    private val connectedState = MutableLiveData<Boolean>()
    /**
     * Read only when an emission is mapped, so a change here appears after the next emission of
     * either combined source.
     */
    val selectedProducts = MutableLiveData<Set<String>>().default(emptySet())
    private val addToBasketSubject = PublishSubject.create<String>()

    /**
     * Like selectedProducts, read at mapping time inside loadSavedProducts.
     */
    var isSelectModeOn = false

    /**
     * Shows the error view and hides both the empty view and the product list, so only the error
     * state remains visible.
     */
    private fun handleError(throwable: Throwable) {
        Logger.e(throwable)
        mutableErrorViewVisible.postValue(true)
        mutableEmptyViewVisible.postValue(false)
        mutableSavedProductsViewVisible.postValue(false)
    }

    /**
     * A null or empty list, or a missing dispose bag, skips the call and onDeleteCompleted never
     * runs. Otherwise doFinally runs the callback on completion, error or disposal, and errors are
     * swallowed.
     */
    fun deleteSavedProducts(productCodes: List<String>?, onDeleteCompleted: () -> Unit) {
        if (!productCodes.isNullOrEmpty()) {
            startStopDisposeBag?.let { disposeBag ->
                handleSavedProductChangeUseCase.deleteSavedProducts(productCodes)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { onDeleteCompleted() }
                    .subscribeIgnoringError()
                    .addTo(disposeBag)
            }
        }
    }

    /**
     * Posts when the option differs from the current value or when there is no current value;
     * re-selecting the same option posts nothing.
     */
    fun onDisplayOptionClicked(option: WishlistDisplayOption) {
        mutableDisplayOption.value?.let {
            if (it != option) {
                mutableDisplayOption.postValue(option)
            }
        } ?: mutableDisplayOption.postValue(option)
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        lifecycleOwner?.let {
            // Empty view and product list are driven as exact opposites of hasProducts.
            hasProducts.observe(it) { hasProducts ->
                mutableEmptyViewVisible.postValue(!hasProducts)
                mutableSavedProductsViewVisible.postValue(hasProducts)
            }

            // Every value delivered here is saved, including the current one delivered when
            // observation starts.
            displayOption.observe(it) { option ->
                wishlistOptionsRepository.saveDisplayOption(option)
            }
        }
        // Runs after the observers above are registered, so the first result already updates the
        // empty and list views.
        loadSavedProducts()

        // connectedState is handed to the mapper as LiveData, not as a snapshot value.
        connectivityRepository.isConnected()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .postValueTo(connectedState)
            .subscribeIgnoringError()
            .addTo(disposeBag)

        // Subscribed only for its side effect; failures are ignored.
        shoppingBagProductsRepository.init()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribeIgnoringError()
            .addTo(disposeBag)

        // At most one add-to-basket request per second for each product
        addToBasketSubject.observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .groupBy { it }
            .flatMap { group -> group.throttleLatest(1, TimeUnit.SECONDS) }
            .flatMapCompletable {
                // Each code passing the throttle is sent with quantity 1. Errors are logged and
                // completed so the stream keeps running. Example: taps on one code at 0 s, 0.3 s
                // and 0.6 s send at 0 s and again at the end of the 1 s window; taps on another
                // code are throttled separately.
                shoppingBagProductsRepository.addProductsToBasket(listOf(OrderProductModel(it, 1)))
                    .doOnError { throwable -> Logger.e(throwable) }
                    .onErrorComplete()
            }
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    /**
     * Clears the error view before resubscribing; doOnSubscribe in loadSavedProducts turns loading
     * back on.
     */
    fun onTryAgainClicked() {
        mutableErrorViewVisible.postValue(false)
        loadSavedProducts()
    }

    /**
     * combineLatest re-maps whenever either the product list or the currency format emits. The
     * format is converted to an Observable so it can be combined.
     */
    private fun loadSavedProducts() {
        startStopDisposeBag?.let { disposeBag ->
            Observable.combineLatest(
                getSavedProductItemListUseCase.getSavedProductItemList(),
                currencyFormatterRepository.getFormat().toObservable(),
                { products, format ->
                    val items = ProductAdapterItemModelMapper.mapProductsForAdapter(
                        products,
                        isSelectModeOn,
                        connectedState,
                        selectedProducts.value ?: emptySet()
                    )
                    // The total is computed from the raw product list, not from the mapped adapter
                    // items.
                    val total = products.formatTotal(format)
                    ProductAdapterItemsModelWrapper(items, total)
                }
            )
                .doOnSubscribe { mutableLoading.postValue(true) }
                .doOnNext { mutableLoading.postValue(false) }
                .doAfterTerminate { mutableLoading.postValue(false) }
                .doOnError(::handleError)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .postValueTo(mutableProductSingleAdapterItemList)
                .subscribeIgnoringError().addTo(disposeBag)
        }
    }

    /**
     * A null list counts as 0, and so does a missing price. Example: prices 10.0, null and 5.5 sum
     * to 15.5 before formatting.
     */
    private fun List<ProductItemModel>?.formatTotal(formatter: NumberFormat) =
        (this?.sumOf { it.currentPriceUnformatted ?: 0.0 } ?: 0.0).let { formatter.format(it) }

    /**
     * A null product is ignored; only the product code enters the throttled stream.
     */
    fun addProductToBasket(product: ProductItemModel?) {
        product?.let { addToBasketSubject.onNext(it.productCode) }
    }

    fun onDiscoverProductsClicked() {
        // A new Event is posted on every click, so each click yields its own navigation signal.
        mutableNavigateToLandingScreen.postValue(Event())
    }
}
