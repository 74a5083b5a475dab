/*
 * Supplies onboarding pages and click events to a fragment. Whenever onStartStopObserve runs, it
 * builds one page per OnboardingModelEnum constant, in declaration order, with the title and text
 * strings resolved, and posts the list to pages. Skipping marks onboarding as seen and then emits
 * a SkipOnboarding event; the back arrow only emits ArrowBack.
 */
package cz.mitalor.feature.initial.onboarding.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.initial.onboarding.domain.model.OnboardingModelEnum
import cz.mitalor.feature.initial.onboarding.domain.repository.OnboardingSeenRepository
import cz.mitalor.feature.initial.onboarding.presentation.model.OnboardingPresentationModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

class MainOnboardingFragmentViewModel(
    private val stringRepository: StringRepository,
    private val onboardingSeenRepository: OnboardingSeenRepository
) : LifecycleViewModel() {

    private val mutablePages: MutableLiveData<List<OnboardingPresentationModel>> =
        MutableLiveData()

    val pages: LiveData<List<OnboardingPresentationModel>> = mutablePages

    val currentPosition =
        MutableLiveData<Int>()

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)

        // The list is rebuilt and its strings are resolved again on every call, not cached; each
        // post replaces the previous list whole.
        mutablePages.postValue(
            OnboardingModelEnum.values().map {
                OnboardingPresentationModel(
                    title = stringRepository.getStringById(it.title),
                    text = stringRepository.getStringById(it.text)
                )
            }
        )
    }

    private val mutableClickEvents: MutableLiveData<ClickEvent> = MutableLiveData()

    val clickEvents: LiveData<ClickEvent> = mutableClickEvents


    fun skipOnboarding() {
        // The persisted flag is set before the event is posted, so it is already true when an
        // observer reacts to SkipOnboarding.
        onboardingSeenRepository.seen = true
        mutableClickEvents.postValue(ClickEvent.SkipOnboarding())
    }

    fun arrowBackClicked() {
        mutableClickEvents.postValue(ClickEvent.ArrowBack())
    }

    /**
     * Every click posts a new instance, so two identical clicks still produce two distinct event
     * objects.
     */
    sealed class ClickEvent : Event() {
        class SkipOnboarding : ClickEvent()
        class ArrowBack : ClickEvent()
    }


}
