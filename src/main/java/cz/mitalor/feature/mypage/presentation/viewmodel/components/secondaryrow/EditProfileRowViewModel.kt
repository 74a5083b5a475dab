/*
 * Backs the edit-profile row. Each click logs an analytics event chosen by the customer's VIP flag
 * and, once the edit-profile URL has loaded, emits an OpenUrl navigation event. onStartStopObserve
 * loads both the URL and the VIP flag into private LiveData that onClick only reads, so a click
 * made before those loads finish finds them unset.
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
import cz.mitalor.feature.analytics.domain.model.EventOaBpMyPageEditProfile
import cz.mitalor.feature.analytics.domain.model.EventOaEcMyPageEditProfile
import cz.mitalor.feature.mypage.R
import cz.mitalor.feature.mypage.domain.model.MyPageNavigationEvent
import cz.mitalor.feature.mypage.domain.usecase.GetEditProfileUrlUseCase

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

internal class EditProfileRowViewModel(
    stringRepository: StringRepository,
    private val getEditProfileUrlUseCase: GetEditProfileUrlUseCase,
    private val customerProfileRepository: CustomerProfileRepository
) : LifecycleViewModel(), SecondaryRowViewModel {
    override val title: LiveData<String> =
        MutableLiveData<String>().default_(stringRepository.getStringById(R.string.item_edit_profile_title))

    override val iconId: LiveData<Int> =
        MutableLiveData<Int>().default_(R.drawable.ic_edit)

    override val arrowOrientation: LiveData<SecondaryRowViewModel.ArrowOrientation> =
        MutableLiveData<SecondaryRowViewModel.ArrowOrientation>().default_(SecondaryRowViewModel.ArrowOrientation.LEFT)

    private val navigationEventMutable = MutableLiveData<MyPageNavigationEvent>()
    val navigationEvent: LiveData<MyPageNavigationEvent> = navigationEventMutable

    /**
     * Both are filled only by the subscriptions in onStartStopObserve and stay null until those
     * emit.
     */
    private val urlData = MutableLiveData<String>()
    private val isVipCustomer = MutableLiveData<Boolean>()

    override fun onClick() {
        // A null flag, seen before the profile has loaded, falls into else and logs the non-VIP
        // event, just as false does.
        when(isVipCustomer.value){
            true -> EventOaEcMyPageEditProfile().log()
            else -> EventOaBpMyPageEditProfile().log()
        }
        // With no URL loaded yet, the click still logs its event but navigates nowhere.
        urlData.value?.let {
            navigationEventMutable.postValue(MyPageNavigationEvent.OpenUrl(it))
        }
    }

    /**
     * Both chains run on the io scheduler and write into urlData and isVipCustomer. They are added
     * to disposeBag, so they end when that bag is disposed. Errors are ignored, so a failed load
     * leaves the previous value, or null, in place.
     */
    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        getEditProfileUrlUseCase.getUrl()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(urlData)
            .subscribeIgnoringError()
            .addTo(disposeBag)
        customerProfileRepository
            .customerProfile
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { it.isVipCustomer }
            .postValueTo(isVipCustomer)
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }
}
