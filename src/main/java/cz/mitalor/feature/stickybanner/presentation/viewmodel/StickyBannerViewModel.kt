/*
 * Drives a sticky banner view from repository streams. In onStartStopObserve it subscribes to the
 * enabled flag, the labels and the target Uri on the io scheduler, and posts each value into
 * LiveData. The Uri stays private and is used only when onActionClicked turns it into a one-shot
 * navigation event. Subscriptions are added to the disposeBag passed in, so disposing that bag
 * cancels them.
 */
package cz.mitalor.feature.stickybanner.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.domain.model.StickyBannerLabelsModel
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.stickybanner.domain.repository.StickyBannerRepository
import cz.mitalor.feature.stickybanner.domain.repository.StickyBannerUrlRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class StickyBannerViewModel(
    private val allowVisibility: Boolean = true,
    private val stickyBannerRepository: StickyBannerRepository,
    private val stickyBannerUrlRepository: StickyBannerUrlRepository
) : LifecycleViewModel() {

    private val _bannerUri = MutableLiveData<Uri>()

    private val _navigationEvent = MutableLiveData<DataEvent<Uri>>()
    val navigationEvent: LiveData<DataEvent<Uri>> = _navigationEvent

    private val _visibleOrGone = MutableLiveData<Boolean>()
    val visibleOrGone: LiveData<Boolean> = _visibleOrGone

    private val _labels = MutableLiveData<StickyBannerLabelsModel>()
    val labels: LiveData<StickyBannerLabelsModel> = _labels

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        // When allowVisibility is false nothing subscribes. visibleOrGone, labels and the Uri stay
        // unset, and a click does nothing.
        if (allowVisibility) {
            // Emissions are observed on io threads, off the main thread, so LiveData takes them
            // through a post rather than a direct set.
            stickyBannerRepository
                .isEnabled
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .postValueTo(_visibleOrGone)
                .subscribeIgnoringError()
                .addTo(disposeBag)

            stickyBannerUrlRepository
                .bannerUri
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .postValueTo(_bannerUri)
                .subscribeIgnoringError()
                .addTo(disposeBag)

            stickyBannerRepository
                .labels
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .postValueTo(_labels)
                .subscribeIgnoringError()
                .addTo(disposeBag)
        }
    }

    /**
     * Returns null and posts nothing if no Uri has arrived yet. Otherwise it wraps the Uri in a
     * DataEvent.
     */
    fun onActionClicked(): Unit? = _bannerUri.value?.let { uri ->
        _navigationEvent.postValue(DataEvent(uri))
    }
}
