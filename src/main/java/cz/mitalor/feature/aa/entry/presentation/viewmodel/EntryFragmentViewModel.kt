/*
 * Picks the entry starting point once, when the view model is created, from whether onboarding has
 * been seen, and exposes it as read-only LiveData.
 */
package cz.mitalor.feature.aa.entry.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.aa.onboarding.domain.repository.AAOnboardingSeenFlagRepository

class EntryFragmentViewModel(
    aaOnboardingSeenFlagRepository: AAOnboardingSeenFlagRepository
) : LifecycleViewModel() {

    enum class StartingPoint {
        ANONYMOUS_ONBOARDING,
        ANONYMOUS_ACCESS_MAIN
    }

    private val startingPointMutable = MutableLiveData<StartingPoint>()

    val startModuleLiveData: LiveData<StartingPoint> = startingPointMutable

    /**
     * postValue sets the value later on the main thread, and LiveData keeps it, so an observer
     * added afterwards still receives it; for example, seen true posts ANONYMOUS_ACCESS_MAIN.
     */
    init {
        (startModuleLiveData as MutableLiveData).postValue(
            if (aaOnboardingSeenFlagRepository.seen)
                StartingPoint.ANONYMOUS_ACCESS_MAIN
            else
                StartingPoint.ANONYMOUS_ONBOARDING
        )
    }
}
