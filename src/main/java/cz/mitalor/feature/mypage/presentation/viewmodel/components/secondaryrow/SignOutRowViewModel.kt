/*
 * Backs the sign-out row, whose arrow is fixed at LEFT. Each click logs an analytics event picked
 * by the customer's VIP flag and then emits a SignOut navigation event. onStartStopObserve keeps
 * that flag current from the customer profile stream, and onClick only reads it.
 */
package cz.mitalor.feature.mypage.presentation.viewmodel.components.secondaryrow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.base.livedata.ext.default as default_
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.analytics.domain.model.EventOaBpMyPageSignOut
import cz.mitalor.feature.analytics.domain.model.EventOaEcMyPageSignOut
import cz.mitalor.feature.mypage.R
import cz.mitalor.feature.mypage.domain.model.MyPageNavigationEvent

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

internal class SignOutRowViewModel(
    stringRepository: StringRepository,
    private val customerProfileRepository: CustomerProfileRepository
) : LifecycleViewModel(), SecondaryRowViewModel {
    override val title: LiveData<String> =
        MutableLiveData<String>().default_(stringRepository.getStringById(R.string.lbl_sign_out))

    override val iconId: LiveData<Int> =
        MutableLiveData<Int>().default_(R.drawable.ic_sign_out)

    override val arrowOrientation: LiveData<SecondaryRowViewModel.ArrowOrientation> =
        MutableLiveData<SecondaryRowViewModel.ArrowOrientation>().default_(SecondaryRowViewModel.ArrowOrientation.LEFT)

    /**
     * Null until the profile stream has produced a value.
     */
    private val isVipCustomer = MutableLiveData<Boolean>()

    private val navigationEventMutable = MutableLiveData<MyPageNavigationEvent>()

    val navigationEvent: LiveData<MyPageNavigationEvent> = navigationEventMutable

    override fun onClick() {
        // A null flag, seen before the profile loads, takes the else branch and logs the non-VIP
        // event.
        when(isVipCustomer.value){
            true -> EventOaEcMyPageSignOut().log()
            else -> EventOaBpMyPageSignOut().log()
        }
        // Nothing has to be loaded first, so every click emits SignOut after its analytics event,
        // whatever the VIP flag holds.
        navigationEventMutable.postValue(MyPageNavigationEvent.SignOut())
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        // Maps each emitted profile to its VIP flag on the io scheduler. The subscription lives in
        // disposeBag and errors are ignored, so a failed stream leaves the last flag, or null, in
        // place.
        customerProfileRepository.customerProfile
            .map { it.isVipCustomer }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(isVipCustomer)
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }
}
