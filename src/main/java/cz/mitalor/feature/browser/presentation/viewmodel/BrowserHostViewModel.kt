/*
 * Starts the mark-as-shown service through its use case each time the lifecycle begins observing,
 * after the base class has set up its own observation.
 */
package cz.mitalor.feature.browser.presentation.viewmodel

import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.browser.domain.usecase.StartMarkAsShownServiceUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable

class BrowserHostViewModel(private val startMarkAsShownUseCase: StartMarkAsShownServiceUseCase) : LifecycleViewModel() {

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        // This runs on every start, not once per ViewModel.
        startMarkAsShownUseCase()
    }
}
