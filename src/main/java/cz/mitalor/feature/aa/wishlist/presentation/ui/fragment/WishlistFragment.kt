/*
 * Shows the saved products as a RecyclerView that switches between a two-column grid adapter and a
 * one-column list adapter, and gives both adapters the same items and total price from
 * WishlistFragmentViewModel. A second view model, built from the first one's item list and display
 * option, tracks select mode and the chosen products. The fragment passes the adapters' selection
 * events into that second view model and copies its state back into the main one. Span setup and
 * the adapter swap are redone only when the item count or display option changes. While the
 * fragment is resumed, a back press first leaves select mode.
 */
package cz.mitalor.feature.aa.wishlist.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.app.domain.model.ImageParameters
import cz.mitalor.app.domain.usecase.GetImageUrlUseCase
import cz.mitalor.app.navigation.IOBackPressedCallbackRegistry
import cz.mitalor.app.presentation.helper.ScreenSizeHelper
import cz.mitalor.app.presentation.loader.ImageWithThumbnailLoaderProvider
import cz.mitalor.app.ui.fragment.AnalyticsFragment
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.DataEventObserver
import cz.mitalor.base.livedata.observer.EventObserver
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.base.logger.Logger
import cz.mitalor.feature.aa.wishlist.BR
import cz.mitalor.feature.aa.wishlist.InternalWishlistRouter
import cz.mitalor.feature.aa.wishlist.R
import cz.mitalor.feature.aa.wishlist.WishlistFeatureModule
import cz.mitalor.feature.aa.wishlist.WishlistRouter
import cz.mitalor.feature.aa.wishlist.databinding.FragmentWishlistAaWishlistBinding
import cz.mitalor.feature.aa.wishlist.domain.repository.WishlistDisplayOption
import cz.mitalor.feature.aa.wishlist.presentation.ui.adapter.SavedProductGridItemsAdapter
import cz.mitalor.feature.aa.wishlist.presentation.ui.adapter.SavedProductSingleItemsAdapter
import cz.mitalor.feature.aa.wishlist.presentation.ui.dialog.DeleteProductsDialog
import cz.mitalor.feature.aa.wishlist.presentation.viewmodel.WishlistFragmentSelectModeViewModel
import cz.mitalor.feature.aa.wishlist.presentation.viewmodel.WishlistFragmentViewModel
import cz.mitalor.feature.item.product.domain.model.ProductItemModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WishlistFragment : AnalyticsFragment() {

    /**
     * Runs when the fragment is constructed, so the module is loaded before any of the inject() or
     * viewModel() delegates below are first read.
     */
    init {
        WishlistFeatureModule.load()
    }

    companion object

    private val router: WishlistRouter by inject()

    private val internalRouter: InternalWishlistRouter by inject()

    lateinit var dataBinding: FragmentWishlistAaWishlistBinding

    private val viewModel: WishlistFragmentViewModel by viewModel()
    /**
     * Reads viewModel inside the parameter lambda, so the main view model is created first and its
     * LiveData instances are shared with the select-mode view model.
     */
    private val selectModeViewModel: WishlistFragmentSelectModeViewModel by viewModel {
        parametersOf(
            viewModel.productSingleAdapterItemList,
            viewModel.displayOption,
        )
    }

    private val screenSizeHelper: ScreenSizeHelper by inject()
    private val getImageUrlUseCase: GetImageUrlUseCase by inject()

    /**
     * Half the screen width for a square cell, e.g. a 1080 px screen gives 540 x 540 at quality
     * 75.
     */
    private val gridImageParameters: ImageParameters by lazy {
        val itemImageSize = screenSizeHelper.getScreenWidth() / 2
        ImageParameters(itemImageSize, itemImageSize, 75)
    }
    /**
     * A quarter of the screen width, e.g. 1080 px gives 270 x 270 at quality 75.
     */
    private val singleImageParameters: ImageParameters by lazy {
        val itemImageSize = screenSizeHelper.getScreenWidth() / 4
        ImageParameters(itemImageSize, itemImageSize, 75)
    }

    /**
     * Lazy and held by the fragment rather than by its view, so the same adapter instance is
     * reused if the view is recreated.
     */
    private val gridAdapter: SavedProductGridItemsAdapter by lazy {
        SavedProductGridItemsAdapter(
            this,
            ImageWithThumbnailLoaderProvider.getImageLoaderWithThumbnail(this, gridImageParameters),
            gridImageParameters,
            getImageUrlUseCase,
        )
    }
    private val listAdapter: SavedProductSingleItemsAdapter by lazy {
        SavedProductSingleItemsAdapter(
            this,
            ImageWithThumbnailLoaderProvider.getImageLoaderWithThumbnail(this, singleImageParameters),
            gridImageParameters,
            getImageUrlUseCase,
        )
    }

    /**
     * A null item logs an error instead of navigating.
     */
    private fun openPdp(item: ProductItemModel?) {
        item?.let {
            openPdp2(it.productCode, it.conceptCode)
        } ?: Logger.e(IllegalStateException("Product code is null from products adapter"))
    }

    /**
     * Falls back to the concept code when the product code is null, and always sends the grid
     * image width and quality, whatever the current display option.
     */
    private fun openPdp2(productCode: String?, conceptCode: String) {
        internalRouter.openPdp(
            this,
            productCode ?: conceptCode,
            conceptCode,
            gridImageParameters.width,
            gridImageParameters.quality,
        )
    }

    /**
     * Does nothing if the RecyclerView is not found; the when covers both display options.
     */
    private fun applyAdapterForDisplayOption(option: WishlistDisplayOption) {
        requireView().findViewById<RecyclerView>(R.id.rv_saved_products)?.let { recyclerView ->
            recyclerView.adapter = when (option) {
                WishlistDisplayOption.GRID_VIEW -> gridAdapter
                WishlistDisplayOption.LIST_VIEW -> listAdapter
            }
        }
    }

    /**
     * Returns early unless the layout manager is a GridLayoutManager. With 3 items in grid mode,
     * positions 0 to 2 each take one of the 2 spans and position 3 takes both.
     */
    private fun setRecyclerViewSpanCount(itemsCount: Int, option: WishlistDisplayOption) {
        val recyclerView: RecyclerView? = requireView().findViewById<RecyclerView>(R.id.rv_saved_products)
        val gridLayoutManager = recyclerView?.layoutManager as GridLayoutManager? ?: return
        if (option == WishlistDisplayOption.GRID_VIEW) {
            gridLayoutManager.spanCount = 2
            // The item after the products (total price) spans the whole row
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position == itemsCount) {
                        2
                    } else {
                        1
                    }
                }
            }
        } else {
            // List mode uses a single span, so every position, including the one after the
            // products, fills the row.
            gridLayoutManager.spanCount = 1
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
        }
    }

    /**
     * Does nothing while the display option has no value yet; the displayOption observer calls
     * this again once a value arrives.
     */
    private fun updateLayoutForItemCount(itemsCount: Int) {
        val option = viewModel.displayOption.value ?: return
        setRecyclerViewSpanCount(itemsCount, option)
        applyAdapterForDisplayOption(option)
    }

    /**
     * Only acts when select mode is on, setting the spacer height to the reported bottom
     * navigation height. Assigning layoutParams back makes the view apply the new height; when
     * select mode turns off, the height is left unchanged.
     */
    private fun setSelectModeBottomPadding(isSelectModeOn: Boolean, bottomNavHeight: Int) {
        if (isSelectModeOn) {
            val layoutParams =
                requireView().findViewById<View>(R.id.view_select_mode_additional_bottom_padding)?.layoutParams
            layoutParams?.height = bottomNavHeight
            layoutParams?.let { params ->
                requireView().findViewById<View>(R.id.view_select_mode_additional_bottom_padding)?.layoutParams =
                    params
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Binds both view models into the layout so that bindings can read their state.
        dataBinding = setupDataBinding(
            R.layout.fragment_wishlist_aa_wishlist,
            BR.viewModel to viewModel,
            BR.selectModeViewModel to selectModeViewModel,
        )
        viewModel.setLifecycleOwner(this)
        selectModeViewModel.setLifecycleOwner(this)
        return dataBinding.root
    }

    /**
     * The class name is the key, so the same callback is removed on pause and added again on
     * resume, and only a resumed fragment intercepts back presses.
     */
    private val backPressedCallbackId = WishlistFragment::class.java.simpleName

    override fun onPause() {
        (activity as? IOBackPressedCallbackRegistry)?.removeOnBackPressedCallback(backPressedCallbackId)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        (activity as? IOBackPressedCallbackRegistry)?.addOnBackPressedCallback(backPressedCallbackId) {
            // Returning true consumes the press after leaving select mode; false lets the activity
            // handle the press normally.
            if (selectModeViewModel.isSelectModeOn.value == true) {
                selectModeViewModel.switchSelectMode(false)
                return@addOnBackPressedCallback true
            }
            return@addOnBackPressedCallback false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModels()
    }

    private fun observeViewModels() {
        // The grid adapter's count includes one extra row after the products, so items.size + 1
        // matches it when the count has not changed, e.g. 4 items and an adapter count of 5 skip
        // the layout update.
        viewModel.productSingleAdapterItemList.observe(viewLifecycleOwner) { savedProductsState ->
            if (savedProductsState.items.size + 1 != gridAdapter.itemCount) {
                // Update layout only if item added or removed. Changed item properties (e.g. selected) don't need to update layout.
                updateLayoutForItemCount(savedProductsState.items.size)
            }
            // Both adapters are filled even though only one is attached, so switching the display
            // option needs no reload.
            listAdapter.setData(savedProductsState.items, savedProductsState.totalPrice)
            gridAdapter.setData(savedProductsState.items, savedProductsState.totalPrice)
        }
        // Waits until the item list has a value, because the span lookup needs the item count.
        viewModel.displayOption.observe(viewLifecycleOwner) { option ->
            val itemsCount = viewModel.productSingleAdapterItemList.value?.items?.size ?: return@observe
            updateLayoutForItemCount(itemsCount)
        }
        viewModel.navigateToLandingScreen.observe(
            viewLifecycleOwner,
            EventObserver { router.openLandingPage(this) },
        )

        // Selection toggles from either adapter go to the select-mode view model, keyed by product
        // code.
        gridAdapter.productSelectStateChangedEvent.observe(
            viewLifecycleOwner,
            SpecificEventObserver { event ->
                selectModeViewModel.onProductSelectStateChanged(
                    event.data.productCode,
                    event.data.isNowSelected,
                )
            },
        )
        listAdapter.productSelectStateChangedEvent.observe(
            viewLifecycleOwner,
            SpecificEventObserver { event ->
                selectModeViewModel.onProductSelectStateChanged(
                    event.data.productCode,
                    event.data.isNowSelected,
                )
            },
        )
        // Product clicks from either adapter open the product detail; add-to-basket events from
        // either adapter go to the main view model.
        listAdapter.productClickedEvent.observe(viewLifecycleOwner, DataEventObserver(::openPdp))
        gridAdapter.productClickedEvent.observe(viewLifecycleOwner, DataEventObserver(::openPdp))
        listAdapter.addToBasketEvent.observe(viewLifecycleOwner, DataEventObserver(viewModel::addProductToBasket))
        gridAdapter.addToBasketEvent.observe(viewLifecycleOwner, DataEventObserver(viewModel::addProductToBasket))

        // Hides the bottom navigation while select mode is on; the callback receives the
        // navigation's height for the extra padding.
        selectModeViewModel.isSelectModeOn.observe(viewLifecycleOwner) { isSelectModeOn ->
            selectModeViewModel.onSelectModeChanged(isSelectModeOn)
            viewModel.isSelectModeOn = isSelectModeOn
            router.changeBottomNavigationVisibility(this@WishlistFragment, !isSelectModeOn) { bottomNavHeight ->
                setSelectModeBottomPadding(isSelectModeOn, bottomNavHeight)
            }
        }
        // postValue posts the update to the main thread rather than setting it immediately, so the
        // main view model's copy of the selection changes slightly later.
        selectModeViewModel.selectedProducts.observe(viewLifecycleOwner) {
            viewModel.selectedProducts.postValue(it)
        }
        selectModeViewModel.onDeleteClickedEvent.observe(
            viewLifecycleOwner,
            SpecificEventObserver {
                context?.let {
                    // Deletion starts only after the dialog's callback runs, and it is given a
                    // copy of the current selection, or null if nothing is set. The completion
                    // lambda passed to deleteSavedProducts then leaves select mode.
                    DeleteProductsDialog(it) {
                        viewModel.deleteSavedProducts(
                            selectModeViewModel.selectedProducts.value?.toList(),
                        ) {
                            selectModeViewModel.switchSelectMode(false)
                        }
                    }.show()
                }
            },
        )
        // Each basket navigation event opens the basket through the router.
        selectModeViewModel.navigateToBasket.observe(viewLifecycleOwner, EventObserver {
            router.openBasket(this)
        })
    }
}
