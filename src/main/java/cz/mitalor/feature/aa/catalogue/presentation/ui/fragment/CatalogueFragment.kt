/*
 * Shows a catalogue's pages in a list, feeding the shared view model's page and progress data into
 * a pages adapter and turning page clicks into navigation to a page detail screen. The feature's
 * dependency module is loaded when the fragment is constructed. onCreateView binds the layout to
 * the view model and adapter. onViewCreated then logs the catalogue-opened event, disables nested
 * scrolling on the page list and starts observing. One set of image parameters, computed from the
 * screen width, is shared by the adapter, both image loaders and the detail route.
 */
package cz.mitalor.feature.aa.catalogue.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import cz.mitalor.app.domain.model.ImageParameters
import cz.mitalor.app.domain.repository.AAStringRepository
import cz.mitalor.app.domain.usecase.GetImageUrlUseCase
import cz.mitalor.app.presentation.helper.ScreenSizeHelper
import cz.mitalor.app.presentation.loader.GlideImageLoader
import cz.mitalor.app.ui.fragment.AnalyticsFragment
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.DataEventObserver
import cz.mitalor.feature.aa.catalogue.BR
import cz.mitalor.feature.aa.catalogue.CatalogueFeatureModule
import cz.mitalor.feature.aa.catalogue.CatalogueRouter
import cz.mitalor.feature.aa.catalogue.R
import cz.mitalor.feature.aa.catalogue.databinding.FragmentCatalogueAaCatalogueBinding
import cz.mitalor.feature.aa.catalogue.domain.adapter.CataloguePagesAdapter
import cz.mitalor.feature.aa.catalogue.domain.loader.CatalogueGlideImagePreloader
import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueContentAdapterEventModel
import cz.mitalor.feature.aa.catalogue.presentation.viewmodel.CatalogueFragmentViewModel
import cz.mitalor.feature.analytics.domain.model.EventAaCatalogOpened
import kotlin.math.roundToInt
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CatalogueFragment : AnalyticsFragment() {

    private lateinit var dataBinding: FragmentCatalogueAaCatalogueBinding

    private val router: CatalogueRouter by inject()

    private val viewModel: CatalogueFragmentViewModel by sharedViewModel()

    private val imageUrlUseCase: GetImageUrlUseCase by inject()
    private val screenSizeHelper: ScreenSizeHelper by inject()
    private val stringRepository: AAStringRepository by inject()

    /**
     * Uses half the screen width, and that half divided by 1.076 and rounded; a 1080 px screen
     * gives 540 and 540 / 1.076 ≈ 501.86, rounded to 502.
     */
    private val imageParameters: ImageParameters by lazy {
        val baseWidth = screenSizeHelper.getScreenWidth() / 2
        val ratio = 1.076
        ImageParameters((baseWidth / ratio).roundToInt(), baseWidth)
    }

    /**
     * Lazy, so Glide.with(this) first runs inside onCreateView, while the fragment is attached,
     * and the same adapter is kept if the view is recreated.
     */
    private val pagesAdapter: CataloguePagesAdapter by lazy {
        val requestManager = Glide.with(this)
        CataloguePagesAdapter(
                this,
                imageParameters,
                GlideImageLoader(imageParameters, requestManager),
                CatalogueGlideImagePreloader(imageParameters, 6, requestManager),
                imageUrlUseCase,
                stringRepository
        )
    }

    /**
     * Runs at construction, before any inject() or sharedViewModel() property is first read, since
     * those resolve only on first access.
     */
    init {
        CatalogueFeatureModule.load()
    }

    /**
     * Does nothing and yields null when the event has no data or no page index; the index is
     * narrowed with toInt before routing.
     */
    private fun CatalogueContentAdapterEventModel.openPageDetail() = data?.pageIndex?.let { pageIndex ->
        router.openCataloguePageDetail(
            this@CatalogueFragment,
            pageIndex.toInt(),
            hasProducts,
            imageParameters.width,
            imageParameters.quality
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding = setupDataBinding(
                R.layout.fragment_catalogue_aa_catalogue,
                BR.viewModel to viewModel,
                BR.adapter to pagesAdapter
        )
        viewModel.setLifecycleOwner(this)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventAaCatalogOpened().log()
        // The safe call skips the scrolling change when the layout has no view with this id.
        view.findViewById<RecyclerView>(R.id.rv_catalogue_pages)?.let {
            ViewCompat.setNestedScrollingEnabled(it, false)
        }
        observeData()
    }

    private fun observeData() {
        // The adapter itself is the observer of page data; binding every observer to
        // viewLifecycleOwner removes them when the view is destroyed, so a recreated view does not
        // stack duplicates.
        viewModel.cataloguePagesData.observe(viewLifecycleOwner, pagesAdapter)
        viewModel.catalogueProgressData.observe(viewLifecycleOwner) {
            pagesAdapter.setProgress(it)
        }
        // The safe call ignores an event that arrives with a null payload.
        pagesAdapter.pageClickedEvent.observe(viewLifecycleOwner, DataEventObserver {
            it?.openPageDetail()
        })
    }
}
