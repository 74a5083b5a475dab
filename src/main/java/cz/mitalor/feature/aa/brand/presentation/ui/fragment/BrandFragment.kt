/*
 * Shows a brand's detail screen as a two-column grid of concepts, connecting a data-bound layout
 * to two view models and one adapter. The brand id from the navigation arguments is passed in to
 * create the brand view model, and the sticky banner view model is created with true. The view
 * models are handed the fragment as lifecycle owner in onCreateView, and observers are attached in
 * onViewCreated. Those observers feed the concept list and header into the adapter and reapply
 * grid spans on each list update. They also turn adapter clicks and banner navigation into router
 * calls or view model requests.
 */
package cz.mitalor.feature.aa.brand.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.app.domain.model.ImageParameters
import cz.mitalor.app.domain.usecase.GetImageUrlUseCase
import cz.mitalor.app.presentation.helper.ScreenSizeHelper
import cz.mitalor.app.presentation.loader.ImageWithThumbnailLoaderProvider
import cz.mitalor.app.ui.fragment.AnalyticsFragment
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.DataEventObserver
import cz.mitalor.base.livedata.observer.EventObserver
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.aa.brand.BrandFeatureModule
import cz.mitalor.feature.aa.brand.BrandRouter
import cz.mitalor.feature.aa.brand.presentation.ui.adapter.BrandDetailAdapter
import cz.mitalor.feature.aa.brand.presentation.viewmodel.BrandFragmentViewModel
import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsQuantityRepository
import cz.mitalor.feature.aa_brand.BR
import cz.mitalor.feature.aa_brand.R
import cz.mitalor.feature.aa_brand.databinding.FragmentBrandAaBrandBinding
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BrandFragment : AnalyticsFragment() {

    private lateinit var dataBinding: FragmentBrandAaBrandBinding

    private val router: BrandRouter by inject()
    private val args by navArgs<BrandFragmentArgs>()
    private val brandId by lazy { args.id }

    private val screenSizeHelper: ScreenSizeHelper by inject()
    private val imageUrlUseCase: GetImageUrlUseCase by inject()
    private val savedProductsRepository: SavedProductsQuantityRepository by inject()
    /**
     * The brand id is passed as a Koin parameter, so the navigation arguments must be readable
     * when this view model is first used, which happens in onCreateView.
     */
    private val viewModel: BrandFragmentViewModel by viewModel { parametersOf(brandId) }
    private val stickyBannerViewModel: StickyBannerViewModel by viewModel { parametersOf(true) }

    /**
     * Images are requested square at half the screen width, one grid column; for example, a 1080
     * px wide screen gives 540 by 540.
     */
    private val imageParameters by lazy {
        val halfScreenWidth = screenSizeHelper.getScreenWidth() / 2
        return@lazy ImageParameters(halfScreenWidth, halfScreenWidth)
    }

    private val brandDetailAdapter by lazy {
        return@lazy BrandDetailAdapter(
            this,
            ImageWithThumbnailLoaderProvider.getImageLoaderWithThumbnail(this, imageParameters),
            imageParameters,
            imageUrlUseCase,
            savedProductsRepository
        )
    }

    /**
     * Loads the feature's Koin module when the fragment is constructed, before any inject or
     * viewModel delegate is read.
     */
    init {
        BrandFeatureModule.load()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Passing the view models and adapter into the binding is where their lazy instances are
        // first created.
        dataBinding = setupDataBinding(
            R.layout.fragment_brand_aa_brand,
            BR.viewModel to viewModel,
            BR.stickyBannerModel to stickyBannerViewModel,
            BR.brandDetailAdapter to brandDetailAdapter
        )

        viewModel.setLifecycleOwner(this)
        stickyBannerViewModel.setLifecycleOwner(this)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindObservers()
    }

    private fun bindObservers() {
        viewModel.conceptsList.observe(viewLifecycleOwner, brandDetailAdapter)
        // This observer is registered after the adapter's own observer, so the spans are set for
        // each new list. Every emission reassigns spanCount and installs a fresh lookup.
        viewModel.conceptsList.observe(viewLifecycleOwner) { configureGridSpan() }
        viewModel.navigateUpEvent.observe(viewLifecycleOwner, EventObserver {
            router.navigateUp(this)
        })

        viewModel.headerBrandModel.observe(viewLifecycleOwner) { brandDetailAdapter.setHeader(it) }

        // Clicks without a concept code are ignored; otherwise the product page opens with the
        // same image width and quality used in the grid.
        brandDetailAdapter.conceptClickedEvent.observe(viewLifecycleOwner, DataEventObserver { data ->
            data?.conceptCode?.let {
                router.openPdp(
                    this,
                    it,
                    imageParameters.width,
                    imageParameters.quality
                )
            }
        })

        // Multi-product concepts open a chooser. Single-product ones reach the view model only
        // when a default product code exists; otherwise the click does nothing.
        brandDetailAdapter.badgeClickedEvent.observe(
            viewLifecycleOwner,
            SpecificEventObserver { event ->
                if (event.data.isMultiProduct) {
                    router.openChooseProduct(this, event.data.conceptCode)
                } else {
                    event.data.defaultProductCode?.let { defaultCode ->
                        viewModel.handleBadgeClicked(
                            conceptCode = event.data.conceptCode,
                            productCode = defaultCode,
                            isSaved = event.data.isSaved,
                            imageUrl = event.data.imageUrl,
                        )
                    }
                }
            }
        )

        // The banner URI opens in an external browser only when it is non-null and the fragment is
        // still attached to an activity.
        stickyBannerViewModel.navigationEvent.observe(viewLifecycleOwner, DataEventObserver { uri ->
            uri?.run {
                activity?.let { activity ->
                    router.openExternalBrowser(activity, this)
                }
            }
        })
    }

    private fun configureGridSpan() {
        // The list with id rv_brand_detail must use a GridLayoutManager; if the view is missing or
        // uses another manager, this cast throws.
        val layoutManager = requireView()
            .findViewById<RecyclerView>(R.id.rv_brand_detail)?.layoutManager as GridLayoutManager
        layoutManager.apply {
            spanCount = 2
            spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // View types 1 and 2 take the whole row
                        return when (brandDetailAdapter.getItemViewType(position)) {
                            // For example, view types 1, 3, 3 lay out as one full-width row
                            // followed by one row of two items.
                            1, 2 -> 2
                            else -> 1
                        }
                    }
                }
        }
    }
}
