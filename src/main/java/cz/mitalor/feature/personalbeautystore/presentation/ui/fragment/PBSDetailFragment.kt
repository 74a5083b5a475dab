/*
 * Shows a detail screen whose layout is data-bound to a view model and two list adapters, and
 * turns their events into navigation or view-model calls. onCreateView inflates the binding and
 * hands over the view model, the concepts adapter and the lists adapter. onViewCreated then
 * subscribes the adapters to view-model data and wires adapter clicks to the router or back to the
 * view model. Every subscription uses the view's lifecycle, so it is dropped when the view is
 * destroyed and made again when the view is recreated.
 */
package cz.mitalor.feature.personalbeautystore.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import cz.mitalor.app.domain.model.ImageParameters
import cz.mitalor.app.domain.usecase.GetImageUrlUseCase
import cz.mitalor.app.presentation.helper.ScreenSizeHelper
import cz.mitalor.app.presentation.loader.ImageWithThumbnailLoaderProvider
import cz.mitalor.app.ui.fragment.AnalyticsFragment
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.DataEventObserver
import cz.mitalor.base.livedata.observer.EventObserver
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.analytics.domain.model.EventAaSavedProduct
import cz.mitalor.feature.item.product.presentation.ui.adapter.ConceptPairItemsAdapter
import cz.mitalor.feature.personalbeautystore.BR
import cz.mitalor.feature.personalbeautystore.PbsRouter
import cz.mitalor.feature.personalbeautystore.R
import cz.mitalor.feature.personalbeautystore.databinding.FragmentPbsDetailBinding
import cz.mitalor.feature.personalbeautystore.presentation.ui.adapter.ListNameAdapter
import cz.mitalor.feature.personalbeautystore.presentation.viewmodel.PBSDetailViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PBSDetailFragment : AnalyticsFragment() {

    private val pbsRouter: PbsRouter by inject()
    private val screenSizeHelper: ScreenSizeHelper by inject()
    private val imageUrlUseCase: GetImageUrlUseCase by inject()

    private lateinit var dataBinding: FragmentPbsDetailBinding

    // Images take half of the screen width
    private val imageParameters: ImageParameters by lazy {
        // Integer division truncates, so a width of 1081 gives 540. The same value is passed for
        // both constructor arguments.
        val size = screenSizeHelper.getScreenWidth() / 2
        ImageParameters(size, size)
    }

    private val viewModel: PBSDetailViewModel by viewModel<PBSDetailViewModel>()
    /**
     * Built lazily, so the screen width is read only when the adapter is first used, which is
     * inside onCreateView when the binding takes it.
     */
    private val conceptsAdapter: ConceptPairItemsAdapter by lazy {
        ConceptPairItemsAdapter(
            this,
            true,
            ImageWithThumbnailLoaderProvider.getImageLoaderWithThumbnail(
                this,
                imageParameters
            ),
            imageParameters,
            imageUrlUseCase
        )
    }
    /**
     * Unlike the concepts adapter, this one is built when the fragment is constructed.
     */
    private val listsAdapter = ListNameAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Each pair binds a layout variable to an object, so the layout must declare viewModel,
        // conceptsAdapter and listsAdapter.
        dataBinding = this.setupDataBinding(
            R.layout.fragment_pbs_detail,
            BR.viewModel to viewModel,
            BR.conceptsAdapter to conceptsAdapter,
            BR.listsAdapter to listsAdapter
        )
        // This receives the fragment itself, not viewLifecycleOwner.
        viewModel.setLifecycleOwner(this)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    /**
     * This must run only after the view exists, because viewLifecycleOwner throws before
     * onCreateView has returned a view.
     */
    fun observeData() {
        // Each adapter is passed straight in as the observer, so new list values go directly into
        // it.
        viewModel.conceptsList.observe(viewLifecycleOwner, conceptsAdapter)
        viewModel.lists.observe(viewLifecycleOwner, listsAdapter)
        viewModel.navigateUpEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })
        // A null payload is ignored.
        listsAdapter.listNameClicked.observe(viewLifecycleOwner, DataEventObserver {
            it?.let { selectedList ->
                viewModel.onListClicked(selectedList)
            }
        })
        conceptsAdapter.conceptClickedEvent.observe(viewLifecycleOwner, DataEventObserver {
            it?.let { conceptCode ->
                pbsRouter.openPdp(
                    this@PBSDetailFragment, conceptCode,
                    imageParameters.width, imageParameters.quality
                )
            }
        })
        conceptsAdapter.badgeClickedEvent.observe(
            viewLifecycleOwner,
            SpecificEventObserver {
                // A multi-product concept opens the choose-product screen instead of saving
                // anything.
                if (it.data.isMultiProduct) {
                    pbsRouter.openChooseProduct(
                        this@PBSDetailFragment,
                        it.data.conceptCode
                    )
                } else {
                    // With no default product code, a single-product badge click does nothing.
                    it.data.defaultProductCode?.let { defaultProductCode ->
                        viewModel.onBadgeClicked(
                            it.data.conceptCode,
                            defaultProductCode,
                            it.data.isSaved,
                            it.data.imageUrl
                        )
                        // The saved-product analytics event is logged only when isSaved was false
                        // at the time of the click.
                        if (!it.data.isSaved) {
                            EventAaSavedProduct(defaultProductCode).log()
                        }
                    }
                }
            }
        )
    }
}
