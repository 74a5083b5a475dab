/*
 * Drives the My Page terms alert banner. On each resume it fetches the terms-screen behavior on an
 * IO thread and posts it into a LiveData whose default is ONLY_VIEW. A mediator maps that behavior
 * to visibility and shows the banner only for OPTIONAL. A click turns the current behavior into an
 * OpenTerms navigation event. Dismissing the terms screen fetches again into the current
 * resume/pause dispose bag, so the banner reflects any change.
 */
package cz.mitalor.feature.mypage.presentation.viewmodel.components

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.mypage.domain.model.MyPageNavigationEvent
import cz.mitalor.feature.mypage.domain.usecase.GetTermsBehaviorUseCase
import cz.mitalor.feature.terms.presentation.ui.fragment.TermsFragment.TermsScreenBehavior
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class MyPageAlertBannerViewModel(
    private val getTermsBehaviorUseCase: GetTermsBehaviorUseCase
) : LifecycleViewModel() {

    private val behavior =
        MutableLiveData<TermsScreenBehavior>().default(TermsScreenBehavior.ONLY_VIEW)

    val visible: LiveData<Boolean>

    private val htmlTextSource = MutableLiveData<String>()
    val htmlText: LiveData<String> = htmlTextSource

    private val iconResIdSource = MutableLiveData<Int>()
    val iconResId: LiveData<Int> = iconResIdSource

    private val navigationEventSource = MutableLiveData<MyPageNavigationEvent>()
    val navigationEvent: LiveData<MyPageNavigationEvent> = navigationEventSource

    init {
        visible = MediatorLiveData<Boolean>().also { mediator ->
            mediator.addSource(behavior, BehaviorObserver(mediator))
        }
    }

    override fun onResumePauseObserve(disposeBag: CompositeDisposable) {
        super.onResumePauseObserve(disposeBag)
        fetchBehavior(disposeBag)
    }

    /**
     * Errors are swallowed, so a failed fetch leaves the previous behavior in place; if that is
     * the ONLY_VIEW default, the banner stays hidden. The subscription is disposed along with the
     * given bag.
     */
    private fun fetchBehavior(disposeBag: CompositeDisposable) {
        getTermsBehaviorUseCase
            .getBehavior()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(behavior)
            .ignoreElement()
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    fun onClick() {
        // If behavior holds no value, nothing is posted and the click is ignored.
        behavior.value?.let { behavior ->
            navigationEventSource.postValue(MyPageNavigationEvent.OpenTerms(behavior))
        }
    }

    fun onTermsDismissed() {
        // Without a current resume/pause dispose bag no refetch happens here, and the next resume
        // fetches anyway.
        resumePauseDisposeBag?.let { disposeBag ->
            fetchBehavior(disposeBag)
        }
    }

    class BehaviorObserver(
        private val data: MediatorLiveData<Boolean>
    ) : Observer<TermsScreenBehavior> {
        /**
         * Posts true only for OPTIONAL, for example ONLY_VIEW gives false.
         */
        override fun onChanged(behavior: TermsScreenBehavior) {
            data.postValue(behavior == TermsScreenBehavior.OPTIONAL)
        }
    }
}
