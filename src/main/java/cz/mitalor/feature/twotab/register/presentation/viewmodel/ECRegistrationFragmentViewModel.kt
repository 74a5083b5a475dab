/*
 * Loads the registration screen content each time observation starts, using the use case on an IO
 * thread, and publishes it as LiveData. It also turns button clicks into one-shot navigation
 * events that carry the clicked button's URL. A click navigates only after content has arrived,
 * because the URL is looked up in the last posted model.
 */
package cz.mitalor.feature.twotab.register.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.base.rx.ext.subscribeLoggingE
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.twotab.register.domain.usecase.GetECRegistrationScreenContentUseCase
import cz.mitalor.feature.twotab.register.presentation.model.ECRegistrationFragmentPresentationModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class ECRegistrationFragmentViewModel(private val contentUseCase: GetECRegistrationScreenContentUseCase) : LifecycleViewModel() {
    
    private val mutableNavigation = MutableLiveData<DataEvent<String>>()
    val navigation: LiveData<DataEvent<String>> = mutableNavigation
    
    private val mutableContent = MutableLiveData<ECRegistrationFragmentPresentationModel>()
    val content: LiveData<ECRegistrationFragmentPresentationModel> = mutableContent
    
    fun onButtonClicked(index: Int) {
        // A null model, a null button list or an index outside the list is ignored through
        // getOrNull and the safe calls, so no event is posted.
        mutableContent.value?.buttonsInfo?.getOrNull(index)?.let {
            mutableNavigation.postValue(DataEvent(it.url))
        }
    }
    
    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        // postValue is used on both success paths because they run on an IO scheduler rather than
        // the main thread.
        contentUseCase.get()
            .doOnSuccess { mutableContent.postValue(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeLoggingE { mutableContent.postValue(it) }
            .addTo(disposeBag)
    }
    
}
