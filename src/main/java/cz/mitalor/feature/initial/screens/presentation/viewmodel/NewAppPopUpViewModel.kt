/*
 * Drives a pop-up that advertises a link. While the screen is in its start-stop window, it
 * collects the banner URI and the label texts from two repositories into LiveData. Clicking the
 * action forwards the latest URI as a navigation event, and dismissing posts a dismiss event. Both
 * subscriptions are added to the dispose bag the base class passes in.
 */
package cz.mitalor.feature.initial.screens.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.domain.model.StickyBannerLabelsModel
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.stickybanner.domain.repository.StickyBannerRepository
import cz.mitalor.feature.stickybanner.domain.repository.StickyBannerUrlRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

internal class NewAppPopUpViewModel(
    private val stickyBannerRepository: StickyBannerRepository,
    private val stickyBannerUrlRepository: StickyBannerUrlRepository
) : LifecycleViewModel() {

    /**
     * Kept private because only onActionClicked reads it. A click therefore uses whatever URI
     * arrived last.
     */
    private val bannerUriData = MutableLiveData<Uri>()

    private val navigationEventData = MutableLiveData<PopUpNavigation>()
    val navigationEvent: LiveData<PopUpNavigation>
        get() = navigationEventData

    private val labelsData = MutableLiveData<StickyBannerLabelsModel>()
    val labels: LiveData<StickyBannerLabelsModel>
        get() = labelsData

    /**
     * The two streams run independently, so labels can show before the URI is known, or the
     * reverse.
     */
    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        stickyBannerUrlRepository.run {
            bannerUri
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .postValueTo(bannerUriData)
                .subscribeIgnoringError()
                .addTo(disposeBag)
        }

        stickyBannerRepository.run {
            labels
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .postValueTo(labelsData)
                .subscribeIgnoringError()
                .addTo(disposeBag)
        }
    }

    /**
     * If no banner URI has arrived yet, this returns null and posts no event, so the click does
     * nothing.
     */
    fun onActionClicked() = bannerUriData.value?.run {
        navigationEventData.postValue(PopUpNavigation.ActionClicked(this))
    }

    /**
     * Creates a new Dismiss every time, so repeated dismissals are distinct values rather than one
     * reused object.
     */
    fun onDismiss() = navigationEventData.postValue(PopUpNavigation.Dismiss())

    /**
     * Extends Event so the view receives each navigation as a one-off value; ActionClicked carries
     * the URI captured at click time.
     */
    sealed class PopUpNavigation : Event() {
        class Dismiss : PopUpNavigation()
        class ActionClicked(val uri: Uri) : PopUpNavigation()
    }

}
