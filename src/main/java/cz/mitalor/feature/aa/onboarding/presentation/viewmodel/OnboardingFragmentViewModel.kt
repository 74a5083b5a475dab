/*
 * Holds the onboarding screen state: the page list and the status bar colors are loaded from the
 * pages repository each time observation starts, and the view writes the pager position. The
 * colors and the position are combined into one color stream. The button handlers log analytics
 * events and post click events for the view. setOnboardingCompletedFlag logs an event and stores
 * the seen flag in its repository.
 */
package cz.mitalor.feature.aa.onboarding.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.aa.onboarding.domain.repository.AAOnboardingSeenFlagRepository
import cz.mitalor.feature.aa.onboarding.domain.repository.OnboardingPagesRepository
import cz.mitalor.feature.analytics.domain.model.EventAaGuestUser
import cz.mitalor.feature.analytics.domain.model.EventAaOnboardingStartButton

import io.reactivex.rxjava3.disposables.CompositeDisposable

class OnboardingFragmentViewModel(
    private val pagesRepository: OnboardingPagesRepository,
    private val aaOnboardingSeenFlagRepository: AAOnboardingSeenFlagRepository,
) : LifecycleViewModel() {

    private val pagesData: MutableLiveData<List<Int>> = MutableLiveData()
    val pages: LiveData<List<Int>> = pagesData

    private val colorsData: MutableLiveData<List<Int>> = MutableLiveData()

    /**
     * Public and mutable so that the view can write the current pager index here.
     */
    val currentPosition: MutableLiveData<Int> = MutableLiveData()

    // Emits the status bar color of the current page once both position and colors are known
    val changeColor: LiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(currentPosition) {
            // The position must be a valid index into colors; for example, position 3 with three
            // colors would throw.
            colorsData.value?.let { colors -> value = colors[it] }
        }
        addSource(colorsData) {
            currentPosition.value?.let { position -> value = it[position] }
        }
    }

    private val clickEventData: MutableLiveData<OnClickEvent> = MutableLiveData()
    val clickEvent: LiveData<OnClickEvent> = clickEventData

    fun onStartButtonClick() {
        EventAaOnboardingStartButton().log()
        // Posts the same event as the skip button, so the view handles start and skip the same
        // way.
        clickEventData.postValue(OnClickEvent.OnSkipButtonClick())
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        // postValue delivers the value on the main thread later, so observers receive the pages
        // and colors after this call returns.
        pagesData.postValue(pagesRepository.getPages())
        colorsData.postValue(pagesRepository.getStatusBarColor())
    }

    fun setOnboardingCompletedFlag() {
        EventAaGuestUser().log()
        aaOnboardingSeenFlagRepository.seen = true
    }

    fun onSkipButtonClick() {
        clickEventData.postValue(OnClickEvent.OnSkipButtonClick())
    }

    sealed class OnClickEvent : Event() {
        class OnSkipButtonClick : OnClickEvent()
    }
}
