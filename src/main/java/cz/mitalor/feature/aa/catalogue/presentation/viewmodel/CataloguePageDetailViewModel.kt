/*
 * Drives a paged catalogue detail screen. Whenever onStartStopObserve runs, it loads the current
 * catalogue's pages, then re-fires the pager position. Each position change updates the toolbar
 * label, may log a swipe, and reloads the concepts for the page pair and the actions for the page.
 * The concept and action loads each cancel their previous subscription and only start while
 * startStopDisposeBag is non-null. The actions list feeds three index-based buttons, and card and
 * badge clicks become navigation events or saved-product changes.
 */
package cz.mitalor.feature.aa.catalogue.presentation.viewmodel

import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.base.livedata.ext.default as default_
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.logger.Logger
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.aa.catalogue.R
import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueAction
import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueDetailPageAdapterItemModel
import cz.mitalor.feature.aa.catalogue.domain.repository.CatalogueMultipleActionsRepository
import cz.mitalor.feature.aa.catalogue.domain.usecase.GetAdapterCatalogueDetailPagesModelUseCase
import cz.mitalor.feature.aa.catalogue.domain.usecase.GetCataloguePagePairIdUseCase
import cz.mitalor.feature.aa.catalogue.domain.usecase.GetConceptsCataloguePagesPairUseCase
import cz.mitalor.feature.aa.saved.products.domain.usecase.HandleSavedProductChangeUseCase
import cz.mitalor.feature.analytics.domain.model.EventAaCatalogPageSwipe
import cz.mitalor.feature.item.product.domain.model.ConceptPairAdapterItemModel
import cz.mitalor.feature.item.product.presentation.mapper.ConceptPairAdapterItemModelMapper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class CataloguePageDetailViewModel(
    initialPage: Int,
    private val stringRepository: StringRepository,
    private val catalogueDetailPagesUseCase: GetAdapterCatalogueDetailPagesModelUseCase,
    private val conceptsPairUseCase: GetConceptsCataloguePagesPairUseCase,
    private val pagePairIdUseCase: GetCataloguePagePairIdUseCase,
    private val multipleActionsRepository: CatalogueMultipleActionsRepository,
    private val savedProductChangeUseCase: HandleSavedProductChangeUseCase,
) : LifecycleViewModel() {

    /**
     * Holds the size of the last loaded page list. While it is 0, isValidPage rejects every pair
     * id, so no concepts load before the pages arrive.
     */
    private var pageCount = 0
    /**
     * Zero-based, while initialPage and page labels are one-based. For example, initialPage 3
     * gives position 2, and the +1 used elsewhere turns it back into page 3.
     */
    val viewPagerPosition = ObservableInt(initialPage - 1)
    private var conceptsDisposable: Disposable? = null

    private val emptyViewVisibleData = MutableLiveData<Boolean>().default_(false)
    val emptyViewVisible = emptyViewVisibleData as LiveData<Boolean>

    private val multipleActionsData = MutableLiveData<List<CatalogueAction>>()
    val multipleActions = multipleActionsData as LiveData<List<CatalogueAction>>
    private var multipleActionsDisposable: Disposable? = null

    /**
     * Each button mirrors one slot of the actions list. getOrNull posts null for a missing slot,
     * so a two-item list leaves actionButton3 null.
     */
    val actionButton1: LiveData<CatalogueAction> =
        MediatorLiveData<CatalogueAction>().apply { addSource(multipleActions) { postValue(it.getOrNull(0)) } }
    val actionButton2: LiveData<CatalogueAction> =
        MediatorLiveData<CatalogueAction>().apply { addSource(multipleActions) { postValue(it.getOrNull(1)) } }
    val actionButton3: LiveData<CatalogueAction> =
        MediatorLiveData<CatalogueAction>().apply { addSource(multipleActions) { postValue(it.getOrNull(2)) } }
    private val multipleActionExpandedData = MutableLiveData<Boolean>().default_(false)
    val isMultipleActionExpanded = multipleActionExpandedData as LiveData<Boolean>

    private val multipleActionNavigationData = MutableLiveData<MultipleActionNavigation>()
    val multipleActionNavigation = multipleActionNavigationData as LiveData<MultipleActionNavigation>

    /**
     * Built from initialPage at construction, which works because viewPagerPosition is declared
     * above and already holds initialPage - 1.
     */
    private val toolbarTitleData = MutableLiveData<String>().default_(formatPageLabel(viewPagerPosition.get() + 1))
    val toolbarTitle = toolbarTitleData as LiveData<String>
    private val navigateUpEventData = MutableLiveData<Event>()
    val navigateUpEvent = navigateUpEventData as LiveData<Event>
    private val cataloguePagesItemListData = MutableLiveData<List<CatalogueDetailPageAdapterItemModel>>()
    val cataloguePagesItemList =
        cataloguePagesItemListData as LiveData<List<CatalogueDetailPageAdapterItemModel>>
    private val conceptPairAdapterItemListData = MutableLiveData<List<ConceptPairAdapterItemModel>>()
    val conceptPairAdapterItemList = conceptPairAdapterItemListData as LiveData<List<ConceptPairAdapterItemModel>>
    private var lastPagePairId: Int? = null

    init {
        // The callback runs both when the position is set to a new value and on notifyChange, so a
        // page load refreshes the title and data without moving the pager.
        viewPagerPosition.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                toolbarTitleData.postValue(formatPageLabel(viewPagerPosition.get() + 1))
                // Compared in one-based terms, so the re-fire after loading while still on the
                // starting page is not logged as a swipe.
                if (viewPagerPosition.get() + 1 != initialPage) {
                    EventAaCatalogPageSwipe(viewPagerPosition.get() + 1, 0).log() // the catalogue number is not known here
                }
                refreshCurrentPage()
            }
        })
    }

    fun onRetryButtonClick() {
        // Does nothing when there is no active dispose bag. Otherwise it repeats the whole page
        // load, not just the concepts.
        startStopDisposeBag?.let { loadCataloguePages(it) }
    }

    /**
     * Accepts ids from 1 through pageCount inclusive. With pageCount 10, ids 1..10 pass and 0 or
     * 11 fail.
     */
    private fun isValidPage(pagePairId: Int) = pagePairId in 1..pageCount

    private fun loadCataloguePages(disposeBag: CompositeDisposable) {
        catalogueDetailPagesUseCase.getCurrentCataloguePages()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    cataloguePagesItemListData.postValue(it)
                    // Must be set before the refresh below, or isValidPage would still use the old
                    // count and could skip the concept load.
                    pageCount = it.size
                    // Scrolls to the initial page position and loads its products
                    viewPagerPosition.notifyChange()
                    refreshCurrentPage()
                    emptyViewVisibleData.postValue(false)
                },
                {
                    // On failure pageCount keeps its previous value and only the empty view is
                    // shown. The retry button leads back here through onRetryButtonClick.
                    Logger.e(it)
                    emptyViewVisibleData.postValue(true)
                }
            ).addTo(disposeBag)
    }

    private fun refreshCurrentPage() {
        val pagePairId = pagePairIdUseCase.getPairId(viewPagerPosition.get() + 1)
        // Two pages that map to the same pair id leave lastPagePairId unchanged. Moving between
        // them therefore reloads concepts only if the list has never been set.
        val areConceptsStale = lastPagePairId == null || lastPagePairId != pagePairId
        if ((conceptPairAdapterItemListData.value == null || areConceptsStale)
            && isValidPage(pagePairId)
        ) {
            loadConcepts(pagePairId)
        }
        // Runs on every refresh, even when concepts are skipped, and passes the one-based page
        // number rather than the pair id.
        loadMultipleActions(viewPagerPosition.get() + 1)
    }

    /**
     * The resource string is used as a format pattern, with the one-based page number as its only
     * argument.
     */
    private fun formatPageLabel(pageIndex: Int) = String.format(
        stringRepository.getStringById(R.string.aa_catalog_page_label),
        pageIndex
    )

    /**
     * Locking on viewPagerPosition serializes this with loadMultipleActions, so disposing and
     * replacing a subscription cannot interleave between the two.
     */
    private fun loadConcepts(pagePairId: Int) = synchronized(viewPagerPosition) {
        startStopDisposeBag?.let { disposeBag ->
            lastPagePairId = pagePairId
            // Cancels the previous pair's load, so its late result cannot overwrite the list for
            // the newly shown pair.
            conceptsDisposable?.dispose()
            // The list is cleared on subscribe, so old concepts disappear while the new pair
            // loads.
            conceptsPairUseCase
                .getConceptsForPagePair(pagePairId)
                .doOnSubscribe { conceptPairAdapterItemListData.postValue(emptyList()) }
                .map { ConceptPairAdapterItemModelMapper.mapConceptsForAdapter(it) }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .postValueTo(conceptPairAdapterItemListData)
                .subscribe(
                    { emptyViewVisibleData.postValue(false) },
                    {
                        Logger.e(it)
                        // Clearing the id makes the next refresh for the same pair count as stale
                        // and try again.
                        lastPagePairId = null
                        emptyViewVisibleData.postValue(true)
                    }
                ).also { conceptsDisposable = it }
                .addTo(disposeBag)
        }
    }

    fun navigateUp() = navigateUpEventData.postValue(Event())

    /**
     * Indexes are one-based, 1 to 3, and any other value is ignored. A slot with no action or no
     * url posts nothing.
     */
    fun onMultipleActionCardClicked(index: Int) {
        when (index) {
            1 -> actionButton1.value?.url?.let { multipleActionNavigationData.postValue(MultipleActionNavigation.OnUrlClicked(it)) }
            2 -> actionButton2.value?.url?.let { multipleActionNavigationData.postValue(MultipleActionNavigation.OnUrlClicked(it)) }
            3 -> actionButton3.value?.url?.let { multipleActionNavigationData.postValue(MultipleActionNavigation.OnUrlClicked(it)) }
        }
    }

    /**
     * Toggles the expanded state, treating an unset value as false, so the first click expands.
     */
    fun onMultipleActionDrawerClicked() = multipleActionExpandedData.postValue(multipleActionExpandedData.value != true)

    private fun loadMultipleActions(pagePairId: Int) = synchronized(viewPagerPosition) {
        startStopDisposeBag?.let { disposeBag ->
            multipleActionsDisposable?.dispose()
            multipleActionsRepository
                .getMultipleActionForPageId(pagePairId)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { multipleActionsData.postValue(emptyList()) }
                .postValueTo(multipleActionsData)
                .subscribeIgnoringError()
                .also { multipleActionsDisposable = it }
                .addTo(disposeBag)
        }
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        // Forgetting the last pair makes the refresh after the pages reload treat the current pair
        // as stale and fetch its concepts again.
        lastPagePairId = null
        loadCataloguePages(disposeBag)
    }

    fun handleBadgeClicked(
        conceptCode: String,
        productCode: String,
        isSaved: Boolean,
        imageUrl: String?
    ) {
        // saveProduct is the inverse of isSaved, so tapping the badge of a saved product unsaves
        // it. The result is not observed and nothing here reloads the concept list.
        startStopDisposeBag?.let { disposeBag ->
            savedProductChangeUseCase.handleSaveChange(
                productCode = productCode,
                conceptCode = conceptCode,
                imageUrl = imageUrl,
                saveProduct = !isSaved
            )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeIgnoringError()
                .addTo(disposeBag)
        }
    }

    /**
     * Navigation results are Event subclasses, and the only variant carries the url of the clicked
     * action card.
     */
    sealed class MultipleActionNavigation : Event() {
        class OnUrlClicked(val url: String) : MultipleActionNavigation()
    }
}
