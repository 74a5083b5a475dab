/*
 * Loads the list of enabled markets for a search screen, keeps it sorted, and reports which row
 * holds the locally detected market. Each query from searchQueryChangedObservable is sanitized and
 * turned into a repository lookup. The result is sorted and posted to enabledMarkets, then passed
 * to findLocalMarketUseCase, whose output lands in searchResultsData. A mediator combines the list
 * and those results into a row index. Selecting a market stores it, then fetches the next
 * navigation event. Both Rx chains are bound to the start-stop dispose bag of LifecycleViewModel.
 */
package cz.mitalor.feature.initial.screens.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.usecase.SelectMarketUseCase
import cz.mitalor.base.cache.domain.model.filterData
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.initial.screens.R
import cz.mitalor.feature.initial.screens.domain.model.EnabledMarketModel
import cz.mitalor.feature.initial.screens.domain.model.MarketSelectionNavigationEvent
import cz.mitalor.feature.initial.screens.domain.repository.EnabledMarketsRepository
import cz.mitalor.feature.initial.screens.domain.usecase.FindLocalMarketUseCase
import cz.mitalor.feature.initial.screens.domain.usecase.GetMarketSelectionNavigationEventUseCase
import cz.mitalor.feature.initial.screens.domain.usecase.SortEnabledMarketsUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class MarketSelectionFragmentViewModel(
    private val enabledMarketsRepository: EnabledMarketsRepository,
    private val findLocalMarketUseCase: FindLocalMarketUseCase,
    private val getNavigationEventUseCase: GetMarketSelectionNavigationEventUseCase,
    private val selectMarketUseCase: SelectMarketUseCase,
    private val sortEnabledMarketsUseCase: SortEnabledMarketsUseCase
) : LifecycleViewModel() {

    /**
     * Starts as true so progress shows before the first list arrives. Each pipeline sets it to
     * true when subscribed, and back to false after emitting or terminating.
     */
    private val loadingData = MutableLiveData<Boolean>().default(true)
    val isLoading: LiveData<Boolean>
        get() = loadingData

    private val enabledMarketsData = MutableLiveData<List<EnabledMarketModel>>()
    val enabledMarkets: LiveData<List<EnabledMarketModel>>
        get() = enabledMarketsData

    /**
     * Holds findLocalMarketUseCase's output for the latest list. It only feeds the position
     * mediator and is never exposed.
     */
    private val searchResultsData = MutableLiveData<List<EnabledMarketModel>>()

    /**
     * Fed by both searchResultsData and enabledMarkets, so the position is recomputed whichever of
     * them changes last.
     */
    private val detectedMarketPositionMediator = MediatorLiveData<Int?>()

    val detectedMarketPosition: LiveData<Int?>
        get() = detectedMarketPositionMediator

    private val navigationEventData = MutableLiveData<MarketSelectionNavigationEvent>()
    val navigationEvent: LiveData<MarketSelectionNavigationEvent>
        get() = navigationEventData

    private val deleteQueryData = MutableLiveData<Event>()
    val deleteQuery: LiveData<Event>
        get() = deleteQueryData

    private val queryIsEmptyData = MutableLiveData<Boolean>()
    val queryIsEmpty: LiveData<Boolean>
        get() = queryIsEmptyData

    /**
     * Must be assigned before onStartStopObserve or retry runs. While it is null, loadMarkets
     * builds no chain and no markets load.
     */
    var searchQueryChangedObservable: Observable<String>? = null

    init {

        detectedMarketPositionMediator.addSource(searchResultsData) { searchResults ->
            // A position is only reported when exactly one local market was detected
            if (searchResults.size == 1) {
                // Posts the index of each market whose locale matches the single result. With
                // markets A, B, C and a result sharing C's locale, it posts 2. If nothing matches,
                // nothing is posted.
                enabledMarkets.value?.forEachIndexed { index, marketItemModel ->
                    if (marketItemModel.locale == searchResults.first().locale) {
                        detectedMarketPositionMediator.postValue(index)
                    }
                } ?: run {
                    // Reached only when no market list has been posted yet.
                    detectedMarketPositionMediator.postValue(null)
                }
            } else {
                detectedMarketPositionMediator.postValue(null)
            }
        }

        // Recomputes the position when the list changes after detection. It stays silent until
        // search results exist.
        detectedMarketPositionMediator.addSource(enabledMarkets) { enabledMarkets ->
            searchResultsData.value?.let { searchResults ->
                // A position is only reported when exactly one local market was detected
                if (searchResults.size == 1) {
                    enabledMarkets.forEachIndexed { index, marketItemModel ->
                        if (marketItemModel.locale == searchResults.first().locale) {
                            detectedMarketPositionMediator.postValue(index)
                        }
                    }

                } else {
                    detectedMarketPositionMediator.postValue(null)
                }
            }
        }
    }

    /**
     * Reuses the current start-stop dispose bag, so it resubscribes only while the base class
     * holds one. After an error has ended the query stream, this is the only way to load again.
     */
    fun retry() {
        startStopDisposeBag?.let(::loadMarkets)
    }

    /**
     * Empty input stays empty, so loadMarkets falls back to the full list. Otherwise the text is
     * wrapped in asterisks, every double quote is doubled, and the whole is quoted: ab"c becomes
     * "*ab""c*".
     */
    fun sanitizeQuery(inputString: String): String {
        return if (inputString.isEmpty()) "" else
            Regex.fromLiteral("\"").replace("*$inputString*", "\"\"").let { "\"$it\"" }
    }

    fun onDeleteQueryClicked() {
        deleteQueryData.postValue(Event())
    }

    fun onMarketSelected(marketItemModel: EnabledMarketModel) {
        selectMarket(marketItemModel)
    }

    private fun selectMarket(marketItem: EnabledMarketModel) {
        // Without a dispose bag the selection is silently dropped.
        startStopDisposeBag?.let {
            val marketToSelect = with(marketItem) {
                Market(
                    languageCode = languageId,
                    marketId = marketId,
                    locale = locale
                )
            }
            // The navigation event is fetched only after the selection completes. If either step
            // fails, the login-server error dialog is posted instead of a normal event.
            selectMarketUseCase.select(marketToSelect)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .andThen(getNavigationEventUseCase.get())
                .doOnSubscribe { loadingData.postValue(true) }
                .doAfterTerminate { loadingData.postValue(false) }
                .doOnError { navigationEventData.postValue(MarketSelectionNavigationEvent.ErrorDialog(R.string.error_alert_login_server)) }
                .postValueTo(navigationEventData)
                .subscribeIgnoringError()
                .addTo(it)
        }
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        loadMarkets(disposeBag)
    }

    private fun loadMarkets(disposeBag: CompositeDisposable) {
        enabledMarketsRepository.run {
            // Each sorted list is posted to enabledMarkets before findLocalMarketUseCase runs on
            // that same list. This way the mediator's second source always refers to a list that
            // is already visible.
            searchQueryChangedObservable
                ?.map { inputQuery ->
                    sanitizeQuery(inputQuery)
                }
                ?.flatMap { query ->
                    val queryIsEmpty = query.isEmpty()
                    // Posted for every query before any data is fetched, so the view can react to
                    // a cleared search at once.
                    queryIsEmptyData.postValue(queryIsEmpty)
                    // An empty query reads the whole list via get. Otherwise getByQuery receives
                    // the sanitized, quoted string.
                    if (queryIsEmpty) get().filterData() else getByQuery(query)
                }
                ?.flatMapSingle { marketList ->
                    sortEnabledMarketsUseCase.sort(marketList)
                }
                ?.doOnSubscribe { loadingData.postValue(true) }
                ?.doAfterNext { loadingData.postValue(false) }
                ?.doOnError { navigationEventData.postValue(MarketSelectionNavigationEvent.ErrorDialog(R.string.error_alert_login_server)) }
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(Schedulers.io())
                ?.postValueTo(enabledMarketsData)
                ?.flatMapSingle { markets -> findLocalMarketUseCase.find(markets) }
                ?.postValueTo(searchResultsData)
                ?.subscribeIgnoringError()
                ?.addTo(disposeBag)
        }
    }
}
