/*
 * Shows one catalogue page and the product concepts on it. It reads the navigation arguments and
 * creates a view model keyed by the page index. It binds that view model and two adapters, one for
 * page images and one for concept pairs, into a data-bound layout. Image sizes are computed lazily
 * from the screen width or from the thumbnail width passed in. Once the view exists, the
 * view-model lists feed the adapters directly, and one-shot events call the router and log
 * analytics.
 */
package cz.mitalor.feature.aa.catalogue.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import cz.mitalor.app.domain.model.ImageParameters
import cz.mitalor.app.domain.usecase.GetImageUrlUseCase
import cz.mitalor.app.presentation.helper.ScreenSizeHelper
import cz.mitalor.app.presentation.loader.GlideImageWithThumbnailLoader
import cz.mitalor.app.presentation.loader.ImageWithThumbnailLoader
import cz.mitalor.app.presentation.loader.ImageWithThumbnailLoaderProvider
import cz.mitalor.app.ui.fragment.AnalyticsFragment
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.aa.catalogue.BR
import cz.mitalor.feature.aa.catalogue.CatalogueRouter
import cz.mitalor.feature.aa.catalogue.R
import cz.mitalor.feature.aa.catalogue.databinding.FragmentCatalogueAaPageDetailBinding
import cz.mitalor.feature.aa.catalogue.presentation.ui.adapter.CatalogueDetailPagesAdapter
import cz.mitalor.feature.aa.catalogue.presentation.viewmodel.CataloguePageDetailViewModel
import cz.mitalor.feature.analytics.domain.model.EventAaCatalogActionTap
import cz.mitalor.feature.analytics.domain.model.EventAaCatalogueProductOpen
import cz.mitalor.feature.analytics.domain.model.EventAaSavedProduct
import cz.mitalor.feature.item.product.presentation.ui.adapter.ConceptPairItemsAdapter
import kotlin.math.roundToInt
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CataloguePageDetailFragment : AnalyticsFragment() {

    private val args: CataloguePageDetailFragmentArgs by navArgs()

    /**
     * Each argument is read lazily, so the fragment arguments are only touched on first use, never
     * during construction.
     */
    private val pageIndex: Int by lazy { args.pageIndex }
    private val thumbnailWidth: Int by lazy { args.thumbnailWidth }
    private val thumbnailQuality: Int by lazy { args.thumbnailQuality }
    private val hasProducts: Boolean by lazy { args.hasProducts }
    private val router: CatalogueRouter by inject()
    private val imageUrlUseCase: GetImageUrlUseCase by inject()
    private val screenSizeHelper: ScreenSizeHelper by inject()
    private val conceptImageUrlUseCase: GetImageUrlUseCase by inject()

    /**
     * The page index is handed to the view model as its constructor parameter, so each fragment
     * instance gets a view model for its own page.
     */
    private val viewModel: CataloguePageDetailViewModel by viewModel { parametersOf(pageIndex) }

    private val halfScreenParameters: ImageParameters by lazy {
        // This is a square of half the screen width, e.g. 1080 px wide gives 540 x 540. It is
        // shared by the concept adapter, its loader and the product-detail navigation below.
        ImageParameters(screenSizeHelper.getScreenWidth() / 2, screenSizeHelper.getScreenWidth() / 2)
    }

    private val conceptPairItemsAdapter: ConceptPairItemsAdapter by lazy {
        ConceptPairItemsAdapter(
            this,
            hasProducts,
            ImageWithThumbnailLoaderProvider.getImageLoaderWithThumbnail(this, halfScreenParameters),
            halfScreenParameters,
            conceptImageUrlUseCase
        )
    }

    /**
     * For a 1080 px screen the width is 1080 / 1.076 = 1003.7, rounded to 1004, and the height is
     * 1080, so the image is slightly taller than wide.
     */
    private val productImageParameters: ImageParameters by lazy {
        ImageParameters(
            width = (screenSizeHelper.getScreenWidth() / 1.076).roundToInt(),
            height = screenSizeHelper.getScreenWidth()
        )
    }

    /**
     * This uses the same ratio as the product images but is based on the thumbnail width from the
     * arguments, e.g. 538 gives width 500 and height 538, with the passed quality.
     */
    private val detailImageParameters: ImageParameters by lazy {
        ImageParameters(
            width = (thumbnailWidth / 1.076).roundToInt(),
            height = thumbnailWidth,
            quality = thumbnailQuality
        )
    }

    /**
     * This is assigned in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: FragmentCatalogueAaPageDetailBinding

    /**
     * The loader is built with the product parameters, while the detail parameters are passed to
     * the adapter separately.
     */
    private val pagesAdapter: CatalogueDetailPagesAdapter by lazy {
        CatalogueDetailPagesAdapter(
            createImageLoader(productImageParameters),
            productImageParameters,
            detailImageParameters,
            imageUrlUseCase
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The layout reads these three variables by their generated BR ids, so renaming a layout
        // variable requires changing the matching pair here.
        dataBinding = setupDataBinding(
            R.layout.fragment_catalogue_aa_page_detail,
            BR.viewModel to viewModel,
            BR.cataloguePagesAdapter to pagesAdapter,
            BR.conceptPairItemsAdapter to conceptPairItemsAdapter
        )
        // The fragment itself is passed here as the lifecycle owner, whereas the observers below
        // use viewLifecycleOwner.
        viewModel.setLifecycleOwner(this)

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the layout has no rv_products view, this step is skipped. Otherwise the list is kept
        // out of nested scrolling.
        view?.findViewById<RecyclerView>(R.id.rv_products)?.let { recycler ->
            ViewCompat.setNestedScrollingEnabled(recycler, false)
        }
        observeViewModel()
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Both adapters are passed in as observers, so each list emission goes straight into
            // its adapter.
            cataloguePagesItemList.observe(viewLifecycleOwner, pagesAdapter)
            conceptPairAdapterItemList.observe(viewLifecycleOwner, conceptPairItemsAdapter)
            navigateUpEvent.observe(viewLifecycleOwner, SpecificEventObserver {
                router.navigateUp(this@CataloguePageDetailFragment)
            })
            multipleActionNavigation.observe(viewLifecycleOwner,
                SpecificEventObserver { navigation ->
                    when (navigation) {
                        is CataloguePageDetailViewModel.MultipleActionNavigation.OnUrlClicked -> {
                            // The catalogue number and action type are not known on this screen.
                            EventAaCatalogActionTap(navigation.url, 0, viewModel.viewPagerPosition.get() + 1, "").log()
                            router.openWebView(this@CataloguePageDetailFragment, navigation.url)
                        }
                    }
                })
        }
        with(conceptPairItemsAdapter) {
            conceptClickedEvent.observe(viewLifecycleOwner,
                SpecificEventObserver { dataEvent ->
                    EventAaCatalogueProductOpen(dataEvent.data).log()
                    // The product detail screen receives the same width and quality that the
                    // concept images here were loaded with.
                    router.openPdp(
                        this@CataloguePageDetailFragment,
                        dataEvent.data,
                        halfScreenParameters.width,
                        halfScreenParameters.quality
                    )
                })
            // A multi-product badge opens the product chooser. A single-product badge toggles the
            // saved state, but only when a default product code exists; with a null code the click
            // does nothing.
            badgeClickedEvent.observe(viewLifecycleOwner,
                SpecificEventObserver { dataEvent ->
                    if (dataEvent.data.isMultiProduct) {
                        router.openChooseProduct(this@CataloguePageDetailFragment, dataEvent.data.conceptCode)
                    } else {
                        dataEvent.data.defaultProductCode?.let { productCode ->
                            viewModel.handleBadgeClicked(
                                conceptCode = dataEvent.data.conceptCode,
                                productCode = productCode,
                                isSaved = dataEvent.data.isSaved,
                                imageUrl = dataEvent.data.imageUrl
                            )
                            // The saved-product event is logged only when the item was unsaved
                            // before the click, so removing an item is not logged.
                            if (dataEvent.data.isSaved.not()) EventAaSavedProduct(productCode).log()
                        }

                    }
                })
        }
    }

    /**
     * The Glide request manager is tied to this fragment, so its loads follow the fragment's
     * lifecycle.
     */
    private fun createImageLoader(imageParameters: ImageParameters): ImageWithThumbnailLoader {
        return GlideImageWithThumbnailLoader(imageParameters, Glide.with(this))
    }
}
