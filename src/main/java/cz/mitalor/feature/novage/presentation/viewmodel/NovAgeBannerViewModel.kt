/*
 * Drives a banner from three repository streams: whether it shows, its labels and its link. Each
 * time lifecycle observation starts, the streams are subscribed into the given disposable bag and
 * posted from io threads into LiveData. A click turns the last received link into a navigation
 * event.
 */
package cz.mitalor.feature.novage.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.novage.domain.model.NovAgeLabelsModel
import cz.mitalor.feature.novage.domain.repository.NovAgeRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class NovAgeBannerViewModel(private val repository: NovAgeRepository) : LifecycleViewModel() {

    /**
     * Starts as false, so the banner stays hidden until isEnabled first emits.
     */
    private val visibleOrGoneData = MutableLiveData<Boolean>().default(false)
    val visibleOrGone: LiveData<Boolean> = visibleOrGoneData

    private val navigationEventData = MutableLiveData<DataEvent<Uri>>()
    val navigationEvent: LiveData<DataEvent<Uri>> = navigationEventData

    private val labelsData = MutableLiveData<NovAgeLabelsModel>()
    val labels: LiveData<NovAgeLabelsModel> = labelsData

    /**
     * Kept private and read only by onClicked; the view never observes the link directly.
     */
    private val urlData = MutableLiveData<Uri>()

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)

        // postValueTo is used because emissions arrive on an io thread, and with errors ignored a
        // failing stream leaves the last posted value in place.
        repository.isEnabled
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(visibleOrGoneData)
            .subscribeIgnoringError()
            .addTo(disposeBag)

        repository.labels
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(labelsData)
            .subscribeIgnoringError()
            .addTo(disposeBag)

        repository.url
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(urlData)
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    fun onClicked() {
        // Does nothing until the url stream has delivered a value; otherwise the latest one is
        // wrapped in a DataEvent and posted.
        urlData.value?.let { navigationEventData.postValue(DataEvent(it)) }
    }
}
