/*
 * Hosts a product detail screen: it reads a product code and thumbnail width and quality from
 * navigation arguments and passes them to its view model through Koin parameters. A sticky-banner
 * view model and a product-circles adapter, which shares the view model's selected product, are
 * bound into the data-binding layout. After the view exists, one-shot events from both view
 * models, the adapter and the add-to-basket button are turned into router navigation, analytics
 * logging or view-model calls.
 */
package cz.mitalor.feature.aa.pdp.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import cz.mitalor.app.ui.fragment.AnalyticsFragment
import cz.mitalor.app.ui.view.AnimatedButton
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.DataEventObserver
import cz.mitalor.base.livedata.observer.EventObserver
import cz.mitalor.feature.aa.pdp.BR
import cz.mitalor.feature.aa.pdp.PdpFeatureModule
import cz.mitalor.feature.aa.pdp.PdpRouter
import cz.mitalor.feature.aa.pdp.R
import cz.mitalor.feature.aa.pdp.databinding.FragmentPdpAaPdpBinding
import cz.mitalor.feature.aa.pdp.presentation.model.ProductCirclesAdapterItemModel
import cz.mitalor.feature.aa.pdp.presentation.ui.adapter.ProductCirclesAdapter
import cz.mitalor.feature.aa.pdp.presentation.viewmodel.PdpFragmentViewModel
import cz.mitalor.feature.analytics.domain.model.EventAaBrandClick
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PdpFragment : AnalyticsFragment() {

    private val router: PdpRouter by inject()

    /**
     * The feature module is loaded at construction, so its Koin definitions are registered before
     * the lazily injected router and view models are first resolved.
     */
    init {
        PdpFeatureModule.load()
    }

    private val args: PdpFragmentArgs by navArgs()

    /**
     * This is read lazily, so the navigation arguments are only touched once the view model is
     * first needed.
     */
    private val productCode: String by lazy { args.productCode }

    private val thumbnailWidth: Int by lazy { args.thumbnailWidth }

    private val thumbnailQuality: Int by lazy { args.thumbnailQuality }

    private val viewModel: PdpFragmentViewModel by viewModel {
        parametersOf(productCode, thumbnailWidth, thumbnailQuality)
    }

    private val stickyBannerViewModel: StickyBannerViewModel by viewModel { parametersOf(true) }

    /**
     * The adapter and the view model share one selected-product holder, so the view model's
     * selection is the adapter's selection.
     */
    private val circlesAdapter by lazy {
        ProductCirclesAdapter(this, viewModel.selectedProduct)
    }

    private lateinit var dataBinding: FragmentPdpAaPdpBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        dataBinding = setupDataBinding(
            R.layout.fragment_pdp_aa_pdp,
            BR.viewModel to viewModel,
            BR.stickyBannerModel to stickyBannerViewModel,
            BR.circlesAdapter to circlesAdapter,
        )

        viewModel.setLifecycleOwner(this)
        stickyBannerViewModel.setLifecycleOwner(this)

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached here because they need viewLifecycleOwner and requireView(),
        // which are valid only once the view exists.
        bindObservers()
    }

    private fun bindObservers() {
        viewModel.navigateUpEvent.observe(viewLifecycleOwner) {
            router.navigateUp(fragment = this)
        }
        viewModel.openPdpActionEvent.observe(viewLifecycleOwner) { event ->
            router.openPdpAction(
                fragment = this,
                conceptCode = viewModel.selectedProduct.value?.conceptCode ?: productCode,
                actionType = event!!.data
            )
        }
        // Each product becomes an adapter item keyed by its code, and a null model or product list
        // is passed to the adapter as null.
        viewModel.productPagePresentationModel.observe(viewLifecycleOwner) { item ->
            circlesAdapter.onChanged(item?.products?.map {
                ProductCirclesAdapterItemModel(
                    id = it.code,
                    product = it
                )
            })
        }
        // A null brand name is ignored; otherwise the click is logged before the brand page opens.
        viewModel.openBrandEvent.observe(viewLifecycleOwner, DataEventObserver { brandName ->
            brandName?.let {
                EventAaBrandClick(brandId = brandName).log()
                router.openBrandPage(fragment = this, brandId = it)
            }
        })
        // The event is consumed before the view model re-selects the product by its code.
        circlesAdapter.circleClickedEvent.observe(viewLifecycleOwner) { productModel ->
            productModel.consume()
            viewModel.onProductSelected(code = productModel.data)
        }

        // If the layout has no such button, no add-to-basket observer is registered.
        requireView().findViewById<AnimatedButton?>(R.id.bv_add_to_basket)?.addToBagEvent?.observe(
            viewLifecycleOwner,
            EventObserver(viewModel::addToBasket)
        )

        stickyBannerViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            DataEventObserver {
                // A null URI, or a fragment that is no longer attached to an activity, opens
                // nothing.
                it?.let { uri ->
                    activity?.let { activity ->
                        router.openExternalBrowser(activity = activity, uri = uri)
                    }
                }
            }
        )
    }
}
