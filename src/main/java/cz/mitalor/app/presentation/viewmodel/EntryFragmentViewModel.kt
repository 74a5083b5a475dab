/*
 * Chooses the app's starting point once, when the view model is built, from the onboarding-seen
 * flag. It then publishes that choice through read-only LiveData.
 */
package cz.mitalor.app.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.aa.onboarding.domain.repository.AAOnboardingSeenFlagRepository

class EntryFragmentViewModel(
  aaOnboardingSeenFlagRepository: AAOnboardingSeenFlagRepository
) : LifecycleViewModel() {

  enum class StartingPoint { ANONYMOUS_ONBOARDING, ANONYMOUS_ACCESS_MAIN }

  private val startModuleMutableLiveData = MutableLiveData<StartingPoint>()
  val startModuleLiveData: LiveData<StartingPoint> = startModuleMutableLiveData

  init {
    // A seen flag of true leads to the main screen; false leads to onboarding.
    val startingPoint = if (aaOnboardingSeenFlagRepository.seen) {
      StartingPoint.ANONYMOUS_ACCESS_MAIN
    } else {
      StartingPoint.ANONYMOUS_ONBOARDING
    }
    // postValue sets the value later on the main thread, and an observer added afterwards still
    // receives this latest value.
    startModuleMutableLiveData.postValue(startingPoint)
  }
}
