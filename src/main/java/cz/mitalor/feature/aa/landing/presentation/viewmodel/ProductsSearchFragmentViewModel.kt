/*
 * Runs a paged product search screen: typed queries are debounced and each non-empty one gets a
 * fresh paged list, and successful queries are stored and shown back as saved queries. On each
 * start, onStartStopObserve subscribes to the query stream and to the saved-query source, using
 * the start/stop dispose bag. A query flows through filterQuery into buildDataSource, which
 * replaces adapterItemList and then posts SearchLiveDataRecreated so the view can observe the new
 * list. The data source's callbacks then set the loading flag, the view state and the analytics
 * events. All LiveData is written with postValue because the work runs on io threads.
 */
package cz.mitalor.feature.aa.landing.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import cz.mitalor.app.domain.model.ImageParameters
import cz.mitalor.app.domain.usecase.GetImageUrlUseCase
import cz.mitalor.app.presentation.helper.ScreenSizeHelper
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.logger.Logger
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.rx.ext.subscribeLoggingE
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.aa.landing.data.datasource.remote.SearchDataSourceFactory
import cz.mitalor.feature.aa.landing.domain.model.SearchResultModel
import cz.mitalor.feature.aa.landing.domain.repository.SearchRepository
import cz.mitalor.feature.aa.landing.presentation.model.ListToSearchQueryMapper
import cz.mitalor.feature.aa.landing.presentation.model.SearchQueryAdapterModel
import cz.mitalor.feature.aa.landing.presentation.model.SearchViewState
import cz.mitalor.feature.aa.saved.products.domain.usecase.HandleSavedProductChangeUseCase
import cz.mitalor.feature.analytics.domain.model.EventAaSearchQueryMade
import cz.mitalor.feature.analytics.domain.model.EventAaSearchQueryResult
import cz.mitalor.feature.item.product.domain.model.ConceptAdapterBulkItemModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ProductsSearchFragmentViewModel(
	private val searchRepository: SearchRepository,
	private val getImageUrlUseCase: GetImageUrlUseCase,
	private val screenSizeHelper: ScreenSizeHelper,
	private val handleSavedProductChangeUseCase: HandleSavedProductChangeUseCase
) : LifecycleViewModel() {

	/**
	 * Search query change source
	 */
	var searchQueryChangedObservable: Observable<String>? = null

	/**
	 * Currently displayed adapter item list
	 */
	var adapterItemList: LiveData<PagedList<ConceptAdapterBulkItemModel>>? = null

	/**
	 * Last non-empty search query
	 */
	private var currentQuery = ""



	/**
	 * Search view events
	 */
	sealed class SearchVMRequest : Event() {

		/**
		 * Posted after adapterItemList is replaced, because observers of the previous list would
		 * otherwise never see the new query's pages.
		 */
		class SearchLiveDataRecreated : SearchVMRequest()

		/**
		 * Carries currentQuery, which is the last query that passed filterQuery.
		 */
		class SearchError(val lastQuery: String) : SearchVMRequest()
	}

	private val searchVMRequests = MutableLiveData<SearchVMRequest>()

	val searchViewRequest: LiveData<SearchVMRequest> = searchVMRequests

	/**
	 * Saved search queries source
	 */
	private val savedQueries: MutableLiveData<List<SearchQueryAdapterModel>> = MutableLiveData()

	val savedQueryItemList: LiveData<List<SearchQueryAdapterModel>> = savedQueries

	/**
	 * Search view states
	 */
	private val viewStateRequests: MutableLiveData<SearchViewState> =
		MutableLiveData<SearchViewState>().default(SearchViewState.EmptyView(savedQueryItemList.value.isNullOrEmpty().not()))

	/**
	 * Starts as EmptyView(false), because savedQueries has no value yet when this initializer
	 * runs.
	 */
	val viewState: LiveData<SearchViewState> = viewStateRequests


	/**
	 * Loading state source
	 */
	private val loadingRequests = MutableLiveData<Boolean>()

	val isLoading: LiveData<Boolean> = loadingRequests


	/**
	 * searchQueryChangedObservable must be assigned before this runs, or no query subscription is
	 * made for this start.
	 */
	override fun onStartStopObserve(disposeBag: CompositeDisposable) {
		super.onStartStopObserve(disposeBag)
		observeSearchQuery()
		observeSuccessfulQueries()
	}

	private fun observeSearchQuery() {
		// The debounce waits 500 ms of silence, so typing "s", "so", "sof" quickly yields only
		// "sof". doAfterTerminate clears loading if the stream completes or errors.
		searchQueryChangedObservable?.let { currentSearchQueryChangedObservable ->
			getStartStopDisposeBag()?.let { disposeBag ->
				currentSearchQueryChangedObservable
					.subscribeOn(Schedulers.io())
					.observeOn(Schedulers.io())
					.debounce(SEARCH_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
					.filter { filterQuery(it) }
					.doAfterTerminate { loadingRequests.postValue(false) }
					.subscribe(
						{ buildDataSource(it) },
						::handleError
					)
					.addTo(disposeBag)
			}
		}
	}

	/**
	 * An empty query never reaches buildDataSource, so currentQuery keeps the previous non-empty
	 * text.
	 */
	private fun filterQuery(query: String): Boolean {
		if (query.isEmpty()) {
			viewStateRequests.postValue(SearchViewState.EmptyView(savedQueryItemList.value.isNullOrEmpty().not()))
			return false
		}
		currentQuery = query
		return true
	}

	/**
	 * Builds data source to supply next page data for provided query
	 * @param [query] search query to be supplied to data source
	 */
	private fun buildDataSource(query: String) {
		// If no dispose bag is available, nothing is logged, loaded or replaced.
		getStartStopDisposeBag()?.let { disposeBag ->
			EventAaSearchQueryMade(query).log()
			loadingRequests.postValue(true)
			// Pages hold 6 items and the next page is requested within 2 items of the loaded end.
			// Placeholders are off, so the list grows only by loaded items.
			val config = PagedList.Config.Builder()
				.setPrefetchDistance(PREFETCH_DISTANCE)
				.setPageSize(PAGE_SIZE)
				.setEnablePlaceholders(false)
				.build()
			// The dispose bag is passed in so that page loads are disposed on stop together with
			// the rest.
			val dataSourceFactory = SearchDataSourceFactory(
				query,
				searchRepository,
				disposeBag,
				imageParameters,
				getImageUrlUseCase,
				dataLoadedCallback = { data: SearchResultModel, totalCount: Int ->
					loadingRequests.postValue(false)
					if (data.totalCount > 0)
						viewStateRequests.postValue(SearchViewState.ResultsView)
					else
						viewStateRequests.postValue(SearchViewState.NoResultsView)
					val conceptCodes = data.concepts.joinToString("+") { it.conceptCode }
					EventAaSearchQueryResult(query, conceptCodes, totalCount).log()
				},
				errorCallback = ::handleError
			)
			// The old LiveData is simply dropped, and only the newest query's list is exposed.
			adapterItemList = LivePagedListBuilder(dataSourceFactory, config)
				.build()
			searchVMRequests.postValue(SearchVMRequest.SearchLiveDataRecreated())
		}
	}

	fun onTryAgainClicked() {
		// Only posts the event carrying the last query; it does not start a search itself.
		searchVMRequests.postValue(SearchVMRequest.SearchError(currentQuery))
	}

	fun onUserInteraction() {
		// Stores currentQuery as a successful query; errors from the repository are ignored.
		getStartStopDisposeBag()?.let { disposeBag ->
			searchRepository.setSuccessfulQuery(currentQuery)
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.subscribeIgnoringError()
				.addTo(disposeBag)
		}
	}

	/**
	 * Any search or paging failure replaces the current view state with ErrorView.
	 */
	private fun handleError(throwable: Throwable) {
		Logger.e(throwable)
		viewStateRequests.postValue(SearchViewState.ErrorView)
	}

	/**
	 * savedQueries is posted before the subscriber checks the state.
	 */
	private fun observeSuccessfulQueries() {
		getStartStopDisposeBag()?.let { disposeBag ->
			searchRepository.getSuccessfulQueries()
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.map { list -> ListToSearchQueryMapper.map(list) }
				.postValueTo(savedQueries)
				.subscribeLoggingE {
					// Only the EmptyView's has-saved-queries flag is refreshed; results,
					// no-results or error views are left as they are.
					if (viewStateRequests.value is SearchViewState.EmptyView)
						viewStateRequests.postValue(SearchViewState.EmptyView(it.isNotEmpty()))
				}
				.addTo(disposeBag)
		}
	}

	// Square images sized to half of the screen width
	private val imageParameters: ImageParameters by lazy {
		// On a 1080-pixel-wide screen this gives 540 × 540. The screen width is read once, on
		// first use.
		val width = screenSizeHelper.getScreenWidth() / 2
		ImageParameters(width, width)
	}

	/**
	 * isSaved is the current state, so saveProduct is its inverse: a saved product (true) is
	 * unsaved, and an unsaved one is saved.
	 */
	fun handleBadgeClicked(conceptCode: String, productCode: String, imageUrl: String?, isSaved: Boolean) {
		getStartStopDisposeBag()?.let { disposeBag ->
			handleSavedProductChangeUseCase
				.handleSaveChange(
					productCode = productCode,
					conceptCode = conceptCode,
					imageUrl = imageUrl,
					saveProduct = isSaved.not()
				)
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.subscribeIgnoringError()
				.addTo(disposeBag)
		}
	}

	companion object {
		/**
		 * Used for both the page size and the PagedList configuration in buildDataSource.
		 */
		private const val PAGE_SIZE = 6
		private const val PREFETCH_DISTANCE = 2
		private const val SEARCH_DEBOUNCE_MS = 500L
	}
}
