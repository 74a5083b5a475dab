/*
 * Drives a product detail page, exposing LiveData for the page, the selected product variant, its
 * saved state, the brand, the loading and empty-view flags and one-shot navigation events. Each
 * time the lifecycle hands over a resume-pause dispose bag, it subscribes again to the page model,
 * the saved products, the config, the connectivity state and the shopping bag. Loaded data flows
 * from background Rx streams into LiveData through postValue. The selected product is either
 * picked automatically after the first load or set by the user. A MediatorLiveData combines the
 * selected product with the saved product codes to derive whether that product is saved. Basket
 * and wishlist actions run only while the matching dispose bag inherited from LifecycleViewModel
 * is non-null.
 */
package cz.mitalor.feature.aa.pdp.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.domain.model.ImageParameters
import cz.mitalor.app.domain.model.OrderProductModel
import cz.mitalor.app.domain.repository.ConnectivityRepository
import cz.mitalor.app.presentation.helper.ScreenSizeHelper
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.base.cache.domain.model.filterData
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.logger.Logger
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.rx.ext.subscribeLoggingW
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.aa.item.brand.domain.model.BrandItemModel
import cz.mitalor.feature.aa.item.brand.domain.model.BrandModel
import cz.mitalor.feature.aa.item.brand.domain.model.toItemModel
import cz.mitalor.feature.aa.item.brand.domain.repository.BrandRepository
import cz.mitalor.feature.aa.pdp.R
import cz.mitalor.feature.aa.pdp.domain.model.PdpActionType
import cz.mitalor.feature.aa.pdp.domain.model.toInt
import cz.mitalor.feature.aa.pdp.domain.repository.PdpConfigRepository
import cz.mitalor.feature.aa.pdp.domain.usecase.GetPdpModelUseCase
import cz.mitalor.feature.aa.pdp.presentation.model.ProductPagePresentationModel
import cz.mitalor.feature.aa.pdp.presentation.model.ProductPresentationModel
import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsQuantityRepository
import cz.mitalor.feature.aa.saved.products.domain.usecase.HandleSavedProductChangeUseCase
import cz.mitalor.feature.analytics.domain.model.EventAaPdpSavedProduct
import cz.mitalor.feature.common.webview.domain.repository.ShoppingBagProductsRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * productCode is the product the page is opened for, and is the fallback code whenever no variant
 * is selected; thumbnailWidth is used as both the width and the height of thumbnails.
 */
class PdpFragmentViewModel(
    private val productCode: String,
    private val thumbnailWidth: Int,
    private val thumbnailQuality: Int,
    private val screenSizeHelper: ScreenSizeHelper,
    private val getPdpModelUseCase: GetPdpModelUseCase,
    private val savedProductsQuantityRepository: SavedProductsQuantityRepository,
    private val connectivityRepository: ConnectivityRepository,
    private val handleSavedProductChangeUseCase: HandleSavedProductChangeUseCase,
    private val shoppingBagProductsRepository: ShoppingBagProductsRepository,
    private val brandRepository: BrandRepository,
    private val pdpConfigRepository: PdpConfigRepository,
    stringRepository: StringRepository,
) : LifecycleViewModel() {

    private val conceptCodeData = MutableLiveData<String?>()

    private val productPageData = MutableLiveData<ProductPagePresentationModel?>()
    val productPagePresentationModel = productPageData as LiveData<ProductPagePresentationModel?>

    private val emptyViewVisibleData = MutableLiveData<Boolean>().default(false)
    val emptyViewVisible = emptyViewVisibleData as LiveData<Boolean>

    /**
     * Starts true so the loading state shows before the first subscription, and is cleared by the
     * first page emission or by an error.
     */
    private val loadingData = MutableLiveData<Boolean>().default(true)
    val isLoading = loadingData as LiveData<Boolean>

    private val productStandardsVisibleData = MutableLiveData<Boolean>().default(false)
    val productStandardsVisible = productStandardsVisibleData as LiveData<Boolean>

    private val selectedProductData = MutableLiveData<ProductPresentationModel>()
    val selectedProduct = selectedProductData as LiveData<ProductPresentationModel>

    private val navigateUpData = MutableLiveData<Event?>()
    val navigateUpEvent = navigateUpData as LiveData<Event?>

    private val openPdpActionData = MutableLiveData<DataEvent<Int>?>()
    val openPdpActionEvent = openPdpActionData as LiveData<DataEvent<Int>?>

    private val savedProductCodes = MutableLiveData<List<String>>()
    /**
     * Stays null until both the saved codes and the selected product have a value, because each
     * source recomputes only when the other one is already set.
     */
    private val selectedProductSavedData = MediatorLiveData<Boolean?>()
    val isSelectedProductSaved = selectedProductSavedData as LiveData<Boolean?>

    /**
     * Both the add-to-bag text and the add-to-bag icon are set once at construction and are never
     * posted to again.
     */
    val addToBasketText: LiveData<String> = MutableLiveData<String>().default(
        stringRepository.getStringById(R.string.aa_add_to_bag)
    )
    val addToBasketIcon: LiveData<Int> = MutableLiveData<Int>().default(
        cz.mitalor.presentation.R.drawable.ic_check_white
    )

    private val addToBasketVisibleData = MutableLiveData<Boolean>()
    /**
     * Mirrors the connectivity stream, and stays null until that stream first emits.
     */
    val addToBasketVisible = addToBasketVisibleData as LiveData<Boolean?>

    private val brandItemModelData = MutableLiveData<BrandItemModel>()
    val brandItemModel = brandItemModelData as LiveData<BrandItemModel>

    /**
     * The lambda reads openBrandEventData only when it is invoked, so declaring that field below
     * it is fine.
     */
    val onBrandClicked: (String) -> Unit = { id -> openBrandEventData.postValue(DataEvent(id)) }

    private val openBrandEventData = MutableLiveData<DataEvent<String>>()
    val openBrandEvent = openBrandEventData as LiveData<DataEvent<String>>

    /**
     * Sources are registered here, before any load can post to them.
     */
    init {
        observeSelectionSources()
    }

    /**
     * Adds one unit of the selected variant, or of productCode if nothing is selected yet; errors
     * are dropped, and nothing happens while startStopDisposeBag is null.
     */
    fun addToBasket() {
        startStopDisposeBag?.let {
            shoppingBagProductsRepository.addProductsToBasket(
                listOf(OrderProductModel(selectedProduct.value?.code ?: productCode, DEFAULT_QUANTITY))
            )
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribeIgnoringError()
                .addTo(it)
        }
    }

    fun onActionButtonClicked(type: PdpActionType) {
        // The view receives the action as an Int wrapped in a DataEvent, so each click is handled
        // once.
        openPdpActionData.postValue(DataEvent(type.toInt()))
    }

    fun onProductSelected(code: String) {
        // This does nothing until a page has been loaded, because the products list comes from the
        // current page value.
        productPageData.value?.products?.let { products ->
            selectedProductData.postValue(products.find {
                it.code == code
            })
        }
    }

    /**
     * Runs on each resume-pause cycle, so the page, the connectivity state and the shopping bag
     * are fetched again every time; all subscriptions are tied to the given bag.
     */
    override fun onResumePauseObserve(disposeBag: CompositeDisposable) {
        super.onResumePauseObserve(disposeBag)
        loadProductPage(disposeBag)
        connectivityRepository.isConnected()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .postValueTo(addToBasketVisibleData)
            .subscribeIgnoringError()
            .addTo(disposeBag)

        shoppingBagProductsRepository.init()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    fun onRetryButtonClick() {
        // Retry reuses the start-stop bag, so a manual reload outlives a single resume-pause
        // cycle.
        startStopDisposeBag?.let { loadProductPage(it) }
    }

    /**
     * Toggles the saved state: if the product is currently saved, saveProduct is false and the
     * product is removed; a null state counts as not saved, so the product gets saved.
     */
    fun onSaveToWishlistButtonClick() {
        val product = selectedProduct.value ?: return
        resumePauseDisposeBag?.let {
            handleSavedProductChangeUseCase.handleSaveChange(
                productCode = product.code,
                conceptCode = product.conceptCode,
                imageUrl = selectedProduct.value?.imageUrlsWithThumbnail?.thumbnailUrl,
                saveProduct = !(isSelectedProductSaved.value ?: false)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnComplete { trackSavedProductEvent(this) }
                .subscribeIgnoringError()
                .addTo(it)
        }
    }

    /**
     * filterData passes on only the data part of the cached result, which is then mapped to the
     * item model the view shows.
     */
    private fun loadBrand(brandId: String, disposeBag: CompositeDisposable) {
        brandRepository.getBrand(brandId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .filterData()
            .map(BrandModel::toItemModel)
            .postValueTo(brandItemModelData)
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    /**
     * Lazy, so the screen width is read once, on the first load; a 1080 px wide screen gives
     * ImageParameters(1080, 1080).
     */
    private val screenImageParams by lazy {
        screenSizeHelper.getScreenWidth().let { ImageParameters(it, it) }
    }

    private val thumbnailImageParams by lazy {
        ImageParameters(thumbnailWidth, thumbnailWidth, thumbnailQuality)
    }

    /**
     * Starts three independent subscriptions in one bag; a failure in one does not cancel the
     * others.
     */
    private fun loadProductPage(disposeBag: CompositeDisposable) {
        savedProductsQuantityRepository
            .getSavedProducts()
            .subscribeOn(Schedulers.io())
            .subscribe({ saved ->
                savedProductCodes.postValue(saved.map { it.productCode })
            }, { Logger.e(it) })
            .addTo(disposeBag)
        // Loading turns on at subscribe time and off at the first emitted page, so later page
        // emissions leave it off.
        getPdpModelUseCase.getPdpModel(productCode, screenImageParams, thumbnailImageParams)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { loadingData.postValue(true) }
            .doOnNext { loadingData.postValue(false) }
            .subscribe({ productPage ->
                conceptCodeData.postValue(productPage.defaultProduct.conceptCode)
                productPageData.postValue(productPage)
                emptyViewVisibleData.postValue(false)
                // The brand is loaded into the same bag, so it is disposed together with the page
                // stream.
                productPage.brandId?.let { loadBrand(it, disposeBag) }
                // Called on every emission, but it only selects a product when none is selected
                // yet.
                selectDefaultProduct(productPage)
            }, {
                // On failure the spinner is hidden and the empty view with the retry button is
                // shown instead.
                Logger.e(it)
                loadingData.postValue(false)
                emptyViewVisibleData.postValue(true)
            })
            .addTo(disposeBag)
        pdpConfigRepository.config
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeLoggingW {
                productStandardsVisibleData.postValue(it.isProductStandardsVisible)
            }
            .addTo(disposeBag)
    }

    /**
     * Reloading on each resume keeps the user's chosen variant, because nothing happens once a
     * selection exists.
     */
    private fun selectDefaultProduct(productPage: ProductPagePresentationModel) {
        if (selectedProduct.value == null) {
            // Prefers the variant whose code equals productCode; for example, if productCode is
            // "A" and the products are B and C, the default product is chosen.
            selectedProductData.postValue(
                productCode?.let { code ->
                    productPage.products.find {
                        it.code == code
                    } ?: productPage.defaultProduct
                } ?: productPage.defaultProduct
            )
        }
    }

    /**
     * Either source can change first, so both recompute the flag; for example, saved codes
     * ["X","Y"] with selected X give true.
     */
    private fun observeSelectionSources() {
        selectedProductSavedData.addSource(savedProductCodes) { savedProductCodes ->
            selectedProductData.value?.let { selectedProduct ->
                selectedProductSavedData.postValue(savedProductCodes.contains(selectedProduct.code))
            }
        }
        selectedProductSavedData.addSource(selectedProductData) { selectedProduct ->
            savedProductCodes.value?.let { savedProductCodes ->
                selectedProductSavedData.postValue(savedProductCodes.contains(selectedProduct.code))
            }
        }
    }

    fun navigateUp() {
        navigateUpData.postValue(Event())
    }

    private fun trackSavedProductEvent(viewModel: PdpFragmentViewModel) {
        // Reads the saved flag at completion time and logs the event only when that flag is not
        // true, that is when it is false or null.
        if (viewModel.isSelectedProductSaved.value != true) {
            EventAaPdpSavedProduct(viewModel.productCode).log()
        }
    }

    companion object {
        /**
         * Every add-to-basket call orders exactly one unit.
         */
        private const val DEFAULT_QUANTITY = 1
    }
}
