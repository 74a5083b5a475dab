/*
 * Runs a product search screen. The search view's query stream is handed to the view model, whose
 * paged results feed a concept item adapter, while saved queries fill a second adapter.
 * Dependencies come lazily from the fragment's Koin scope and are first resolved in onCreateView,
 * when the binding is set up. Clicks on items, badges and recent queries come back as events
 * observed on the view lifecycle. Their handlers log analytics, report user interaction to the
 * view model and navigate through the router. The result list is observed anew each time the view
 * model reports that its live data was recreated.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionInflater
import cz.mitalor.app.domain.model.ImageParameters
import cz.mitalor.app.presentation.helper.ScreenSizeHelper
import cz.mitalor.app.presentation.loader.ImageWithThumbnailLoaderProvider
import cz.mitalor.app.ui.fragment.AnalyticsFragment
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.aa.landing.BR
import cz.mitalor.feature.aa.landing.R
import cz.mitalor.feature.aa.landing.databinding.FragmentProductsSearchBinding
import cz.mitalor.feature.aa.landing.presentation.ui.adapter.ConceptItemsWithHeaderPagedAdapter
import cz.mitalor.feature.aa.landing.presentation.ui.adapter.SearchQueryAdapter
import cz.mitalor.feature.aa.landing.presentation.ui.view.CustomLayoutSearchView
import cz.mitalor.feature.aa.landing.presentation.ui.view.CustomLayoutSearchView.SearchViewEvent
import cz.mitalor.feature.aa.landing.presentation.viewmodel.ProductsSearchFragmentViewModel
import cz.mitalor.feature.aa.landing.router.InternalLandingRouter
import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsQuantityRepository
import cz.mitalor.feature.analytics.domain.model.EventAaSearchProductOpen
import cz.mitalor.feature.analytics.domain.model.EventAaSearchRecentQueryTapped
import org.koin.android.ext.android.getKoinScope

internal class ProductsSearchFragment : AnalyticsFragment() {

    private val viewModel: ProductsSearchFragmentViewModel by lazy {
        getKoinScope().get()
    }

    private val router: InternalLandingRouter by lazy {
        getKoinScope().get()
    }

    private val savedProductsRepository: SavedProductsQuantityRepository by lazy {
        getKoinScope().get()
    }

    private val screenSizeHelper: ScreenSizeHelper by lazy {
        getKoinScope().get()
    }

    /**
     * Both constructor arguments get half the screen width, so a 1080 px wide screen gives 540 for
     * each. The same object sizes the adapter's thumbnails and is passed on when a product page
     * opens.
     */
    private val imageParameters: ImageParameters by lazy {
        val imageSizePx = screenSizeHelper.getScreenWidth().div(2)
        ImageParameters(imageSizePx, imageSizePx)
    }

    /**
     * Created on first access, which is the setupDataBinding call in onCreateView.
     */
    private val conceptItemsAdapter: ConceptItemsWithHeaderPagedAdapter by lazy {
        ConceptItemsWithHeaderPagedAdapter(
            this,
            ImageWithThumbnailLoaderProvider.getImageLoaderWithThumbnail(
                this,
                imageParameters
            ),
            savedProductsRepository
        )
    }

    private val searchQueryAdapter: SearchQueryAdapter by lazy {
        SearchQueryAdapter(this)
    }

    private lateinit var dataBinding: FragmentProductsSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Replaces any shared-element enter animation with the platform's empty transition.
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext())
                .inflateTransition(android.R.transition.no_transition)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Binding the view model and both adapters as layout variables forces their lazy creation
        // here.
        dataBinding = setupDataBinding(
            R.layout.fragment_products_search,
            BR.viewModel to viewModel,
            BR.conceptItemsAdapter to conceptItemsAdapter,
            BR.queriesAdapter to searchQueryAdapter
        )

        // The fragment itself, not viewLifecycleOwner, is given to the view model as its lifecycle
        // owner.
        viewModel.setLifecycleOwner(this)

        return dataBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // If the layout has no view with this id, the search view setup below is skipped.
        view.findViewById<CustomLayoutSearchView>(R.id.sv_products_search)?.let { searchView ->
            searchView.setNavigateUpEnabled(true)
            searchView.searchViewEvents.observe(viewLifecycleOwner, SpecificEventObserver { event ->
                onSearchViewEvent(event)
            })
            // Assigned on every view creation, so after the view is recreated the view model holds
            // the new search view's query stream.
            viewModel.searchQueryChangedObservable = searchView.searchQueryChangedObservable

            // Focuses the input so the user can type at once.
            searchView.searchView?.requestFocus()
        }

        view.findViewById<RecyclerView>(R.id.rv_concepts_items)?.let { conceptItemsRecycler ->
            conceptItemsRecycler.layoutManager =
                conceptItemsAdapter.ConceptLayoutManager(conceptItemsRecycler.context)
            // Any scroll state change (drag, settling or idle) counts as user interaction.
            conceptItemsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    viewModel.onUserInteraction()
                }
            })
        }

        observeEvents()
    }

    private fun observeEvents() {
        // The product page gets the same width and quality used to load the list thumbnails.
        conceptItemsAdapter.conceptClickedEvent.observe(viewLifecycleOwner,
            SpecificEventObserver { event ->
                viewModel.onUserInteraction()

                EventAaSearchProductOpen(
                    event.data.conceptCode
                ).log()

                router.openPdp(
                    fragment = this,
                    productCode = event.data.conceptCode,
                    thumbnailWidth = imageParameters.width,
                    thumbnailQuality = imageParameters.quality
                )
            })
        conceptItemsAdapter.badgeClickedEvent.observe(viewLifecycleOwner,
            SpecificEventObserver { event ->
                viewModel.onUserInteraction()

                // The multi-product case wins. When a badge is neither multi-product nor has a
                // default product code, the click does nothing.
                when {
                    event.data.isMultiProduct -> {
                        router.openChooseProduct(
                            this,
                            event.data.conceptCode
                        )
                    }

                    event.data.defaultProductCode != null -> {
                        // The !! relies on the null check in this branch's condition.
                        viewModel.handleBadgeClicked(
                            conceptCode = event.data.conceptCode,
                            productCode = event.data.defaultProductCode!!,
                            imageUrl = event.data.imageUrl,
                            isSaved = event.data.isSaved
                        )
                    }
                }
            })

        // The adapter itself is the observer that receives the saved query list.
        viewModel.savedQueryItemList.observe(
            viewLifecycleOwner,
            searchQueryAdapter
        )

        // Sets the tapped recent query with submit true, so the search view submits it as if the
        // user had entered it.
        searchQueryAdapter.queryClickedEvent.observe(
            viewLifecycleOwner,
            SpecificEventObserver { event ->

                EventAaSearchRecentQueryTapped(
                    queryString = event.data
                ).log()

                requireView().findViewById<CustomLayoutSearchView>(R.id.sv_products_search)
                    ?.searchView?.setQuery(event.data, true)
            })

        viewModel.searchViewRequest.observe(
            viewLifecycleOwner,
            SpecificEventObserver { data ->
                when (data) {
                    is ProductsSearchFragmentViewModel.SearchVMRequest.SearchLiveDataRecreated -> {
                        // When adapterItemList is null, nothing is observed. Otherwise the adapter
                        // subscribes to the new live data instance instead of staying bound to the
                        // old one.
                        viewModel.adapterItemList?.observe(viewLifecycleOwner, conceptItemsAdapter)
                    }

                    is ProductsSearchFragmentViewModel.SearchVMRequest.SearchError -> {
                        // Clearing the text first means the second call always changes it, even
                        // when the field already holds lastQuery. Neither call submits.
                        requireView().findViewById<CustomLayoutSearchView>(R.id.sv_products_search)
                            ?.searchView?.setQuery("", false)

                        requireView().findViewById<CustomLayoutSearchView>(R.id.sv_products_search)
                            ?.searchView?.setQuery(data.lastQuery, false)
                    }
                }
            })
    }

    /**
     * Only navigate up is acted on. The focus, PBS and scanner events are ignored.
     */
    private fun onSearchViewEvent(event: SearchViewEvent) {
        when (event) {
            is SearchViewEvent.NavigateUpEvent -> {
                // Focus is cleared before navigation, while the search view still exists.
                requireView().findViewById<CustomLayoutSearchView>(R.id.sv_products_search)
                    ?.searchView?.let { searchView ->
                        searchView.clearFocus()
                    }
                router.navigateUp(this)
            }

            is SearchViewEvent.SearchFieldFocusedEvent -> {
                // ignored
            }

            is SearchViewEvent.PBSCLicked, is SearchViewEvent.ScannerClicked -> {
                // ignored
            }
        }
    }
}
