/*
 * Supplies the title, body text and back-navigation event for a screen showing either usage
 * instructions or ingredients of one concept. The title is fixed at construction from actionType.
 * The text is loaded each time start/stop observation begins: the concept is fetched on the io
 * scheduler, filtered to data, mapped to the matching field and posted into mutableText. The
 * subscription is added to the given disposeBag, so it ends with that observation window, and
 * errors are dropped.
 */
package cz.mitalor.feature.aa.pdp.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.base.cache.domain.model.filterData
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.aa.pdp.R
import cz.mitalor.feature.aa.pdp.domain.model.PdpActionType
import cz.mitalor.feature.item.product.domain.repository.ConceptRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class PdpActionFragmentViewModel(
    private val conceptCode: String,
    private val actionType: PdpActionType,
    private val stringRepository: StringRepository,
    private val conceptRepository: ConceptRepository
) : LifecycleViewModel() {

    private val mutableNavigateUp: MutableLiveData<Event> = MutableLiveData()
    /**
     * The when has no else branch, so every PdpActionType value needs its own title string here.
     */
    private val mutableTitle: MutableLiveData<String> = MutableLiveData<String>().default(
        when (actionType) {
            PdpActionType.HOW_TO_USE -> stringRepository.getStringById(R.string.aa_product_detail_how_to_use)
            PdpActionType.INGREDIENTS -> stringRepository.getStringById(R.string.aa_product_detail_ingredients)
        }
    )
    private val mutableText: MutableLiveData<String> = MutableLiveData()

    val title = mutableTitle as LiveData<String>

    val text = mutableText as LiveData<String>
    val navigateUp = mutableNavigateUp as LiveData<Event>

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        // Runs once per onStartStopObserve call, so every new observation window fetches the
        // concept again and re-posts the text.
        setupData(disposeBag)
    }

    private fun setupData(disposeBag: CompositeDisposable) {
        conceptRepository.getConcept(conceptCode)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .filterData()
            .map {
                when (actionType) {
                    // A missing field becomes an empty string, so the text is still set instead of
                    // staying without a value.
                    PdpActionType.HOW_TO_USE -> it.howToUse ?: ""
                    PdpActionType.INGREDIENTS -> it.ingredients ?: ""
                }
            }
            .postValueTo(mutableText)
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    fun onBackClicked() {
        // A new Event is posted on each click, so repeated back presses each reach observers.
        mutableNavigateUp.postValue(Event())
    }

}
