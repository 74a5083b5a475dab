/*
 * Backs a secondary row for leaving, exposing a fixed title, icon and left-pointing arrow as
 * LiveData set once at construction. A click logs an analytics event, then runs the logout use
 * case on the io scheduler and reports the outcome through onLogoutEvent.
 */
package cz.mitalor.feature.aa.landing.presentation.viewmodel.components.secondaryrow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.app.domain.repository.AAStringRepository
import cz.mitalor.app.domain.usecase.LogoutUseCase
import cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.ext.postEventTo
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.aa.landing.R
import cz.mitalor.feature.analytics.domain.model.EventAaLeaveButtonTapped

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class AALeaveRowViewModel(
    stringRepository: AAStringRepository,
    private val logoutUseCase: LogoutUseCase
) : LifecycleViewModel(),
    SecondaryRowViewModel {

    /**
     * The string is looked up once here, so the title does not follow later changes in the
     * repository.
     */
    override val title: LiveData<String> =
        MutableLiveData<String>().default(stringRepository.getStringById(R.string.aa_leave))
    override val iconId: LiveData<Int> = MutableLiveData<Int>().default(R.drawable.ic_sign_out)
    override val arrowOrientation: LiveData<SecondaryRowViewModel.ArrowOrientation> =
        MutableLiveData<SecondaryRowViewModel.ArrowOrientation>().default(SecondaryRowViewModel.ArrowOrientation.LEFT)

    /**
     * Only this class writes the event; observers get the read-only onLogoutEvent view.
     */
    private val mutableLogoutEvent = MutableLiveData<Event>()
    val onLogoutEvent: LiveData<Event> = mutableLogoutEvent

    override fun onClick() {
        EventAaLeaveButtonTapped().log()
        // When startStopDisposeBag is null, the tap is still logged but no logout starts;
        // otherwise the subscription is added to that bag and is disposed along with it.
        startStopDisposeBag?.let {
            // The logout result reaches mutableLogoutEvent through postEventTo, while
            // subscribeIgnoringError keeps any logout error from reaching this caller.
            logoutUseCase.performLogout()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .postEventTo(mutableLogoutEvent)
                .subscribeIgnoringError()
                .addTo(it)
        }
    }
}
