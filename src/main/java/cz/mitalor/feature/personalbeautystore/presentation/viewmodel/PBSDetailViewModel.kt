/*
 * Loads a header and named product lists for a detail screen, and the concepts of the selected
 * list. Each load runs on io threads and reaches the UI through postValue on LiveData fields.
 * fetchPbs starts from the start/stop subscription hook or a retry and then loads concepts for the
 * first list. A list click updates the per-item selected flags and reloads concepts, with only the
 * newest concepts request kept alive. Badge clicks toggle a product's saved state through a use
 * case.
 */
package cz.mitalor.feature.personalbeautystore.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.ext.`default`
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.rx.ext.subscribeLoggingW
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.aa.saved.products.domain.usecase.HandleSavedProductChangeUseCase
import cz.mitalor.feature.item.product.domain.model.ConceptPairAdapterItemModel
import cz.mitalor.feature.personalbeautystore.domain.model.ListNameAdapterItemModel
import cz.mitalor.feature.personalbeautystore.domain.usecase.GetAAConceptsByPBSListNameUseCase
import cz.mitalor.feature.personalbeautystore.domain.usecase.GetAAPbsDetailModelUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class PBSDetailViewModel(
        private val getAAPbsDetailModelUseCase: GetAAPbsDetailModelUseCase,
        private val getAAConceptsByPBSListNameUseCase: GetAAConceptsByPBSListNameUseCase,
        private val handleSavedProductChangeUseCase: HandleSavedProductChangeUseCase
) : LifecycleViewModel() {

    private val _navigateUp = MutableLiveData<Event>()
    val navigateUpEvent: LiveData<Event> = _navigateUp

    private val _errorViewVisible = MutableLiveData<Boolean>().`default`(false)
    val errorViewVisible: LiveData<Boolean> = _errorViewVisible

    private val _headerText = MutableLiveData<String>()
    val headerText: LiveData<String> = _headerText

    private val _conceptsList = MutableLiveData<List<ConceptPairAdapterItemModel>>()
    val conceptsList: LiveData<List<ConceptPairAdapterItemModel>> = _conceptsList

    private val _lists = MutableLiveData<List<ListNameAdapterItemModel>>()
    val lists: LiveData<List<ListNameAdapterItemModel>> = _lists

    /**
     * Holds only the current concepts subscription, so a newer list choice can cancel an older
     * one.
     */
    private var conceptsDisposable : Disposable? = null

    fun fetchPbs(disposeBag: CompositeDisposable) {
        getAAPbsDetailModelUseCase.get()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    // Each successful emission hides the error view, so a retry that succeeds
                    // clears an earlier failure.
                    _errorViewVisible.postValue(false)
                }
                .doOnError {
                    _errorViewVisible.postValue(true)
                }
                .subscribeLoggingW {
                    _headerText.postValue(it.headerText)
                    _lists.postValue(it.personalProductLists)
                    // Concepts load for the first list straight away; an empty list set posts
                    // lists but fetches no concepts.
                    it.personalProductLists.getOrNull(0)?.name?.let {name ->
                        fetchConcepts(name, disposeBag)
                    }
                }
                .addTo(disposeBag)
    }

    fun fetchConcepts(listName : String, disposeBag: CompositeDisposable) {
        // Cancelling first keeps a slow reply for an old list from overwriting the newer list's
        // concepts.
        conceptsDisposable?.dispose()
        conceptsDisposable = getAAConceptsByPBSListNameUseCase.get(listName)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .doOnError {
                // A failed load shows an empty concepts list rather than stale entries.
                _conceptsList.postValue(emptyList())
            }
            .postValueTo(_conceptsList)
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    /**
     * Finds the first item whose selected flag is true and clears it unless it is the clicked one,
     * then sets the clicked item. For example, with A selected and B clicked, A becomes false and
     * B true; clicking A again leaves A true. Does nothing before lists has a value.
     */
    fun updateSelectedList(listName : String) {
        lists.value?.let {
            // Deselect the currently selected list if it is not the clicked one
            var isAnyBadgeSelected = it.find { item ->
                item.selected.value == true
            }

            isAnyBadgeSelected?.let {
                if(it.name != listName)
                    it.selected.postValue(false)
            }

            // Select the clicked list
            val listItem = it.firstOrNull { item ->
                item.name == listName
            }
            listItem?.selected?.postValue(true)
        }
    }

    fun onListClicked(listName: String) {
        updateSelectedList(listName)
        // Selection changes even when no start/stop bag is available, but concepts are then not
        // fetched.
        getStartStopDisposeBag()?.let { disposeBag ->
            fetchConcepts(listName, disposeBag)
        }
    }

    fun onBadgeClicked(conceptCode: String, productCode: String, isSaved: Boolean, imageUrl : String?) {
        getStartStopDisposeBag()?.let { disposeBag ->
            handleSavedProductChangeUseCase.handleSaveChange(productCode, conceptCode, imageUrl, !isSaved)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeIgnoringError()
                    .addTo(disposeBag)
        }
    }

    fun navigateUp() {
        _navigateUp.postValue(Event())
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)

        // Runs on each start, so the whole screen reloads every time it becomes visible again.
        fetchPbs(disposeBag)
    }

    fun onTryAgainClicked() {
        getStartStopDisposeBag()?.let {
            // Reuses the current start/stop bag; without one the retry does nothing.
            fetchPbs(it)
        }
    }
}
