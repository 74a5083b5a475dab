/*
 * Backs the two main My Page rows, order history and claims and returns. Each row is an anonymous
 * MyPageRowSectionViewModel with a fixed title, description and icon. On each start/stop
 * observation it fetches the two target URLs and the customer profile on io threads and posts them
 * into private LiveData. A row click logs an Ec or Bp analytics event based on the stored VIP
 * flag, then posts an OpenUrl navigation event with that row's URL. A click before the URLs arrive
 * therefore logs an event but navigates nowhere.
 */
package cz.mitalor.feature.mypage.presentation.viewmodel.components

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.analytics.domain.model.EventOaBpMyPageClaimsAndReturns
import cz.mitalor.feature.analytics.domain.model.EventOaBpMyPageOrderHistory
import cz.mitalor.feature.analytics.domain.model.EventOaEcMyPageClaimsAndReturns
import cz.mitalor.feature.analytics.domain.model.EventOaEcMyPageOrderHistory
import cz.mitalor.feature.mypage.R
import cz.mitalor.feature.mypage.domain.model.MyPageNavigationEvent
import cz.mitalor.feature.mypage.domain.usecase.GetMainButtonsUrlUseCase

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * stringRepository is a plain constructor parameter rather than a property, used only by the row
 * initializers below.
 */
class MyPageMainButtonsViewModel(
    stringRepository: StringRepository,
    private val getMainButtonsUrlUseCase: GetMainButtonsUrlUseCase,
    private val customerProfileRepository: CustomerProfileRepository
) : LifecycleViewModel() {

    private val navigationEventMutable = MutableLiveData<MyPageNavigationEvent>()
    val navigationEvent: LiveData<MyPageNavigationEvent> = navigationEventMutable

    /**
     * Private and read only by the row click handlers; it stays null until the profile arrives,
     * and null counts as not VIP.
     */
    private val vipCustomerMutable = MutableLiveData<Boolean>()

    private val orderHistoryUrlMutable = MutableLiveData<String>()
    /**
     * The object literal captures this ViewModel's fields, so onClick reads the URL and VIP flag
     * current at click time, not at construction.
     */
    val orderHistoryModel: MyPageRowSectionViewModel = object : MyPageRowSectionViewModel {
        override val title: MutableLiveData<String> =
            MutableLiveData<String>().default(stringRepository.getStringById(R.string.lbl_order_history_title))
        override val description: MutableLiveData<String> =
            MutableLiveData<String>().default(stringRepository.getStringById(R.string.lbl_order_history_desc))
        override val iconId: MutableLiveData<Int> =
            MutableLiveData<Int>().default(R.drawable.ic_order_history)
        // Logging happens before the URL check, so a click with no URL yet still records an event.
        override val onClick: () -> Unit = {
            if (vipCustomerMutable.value == true) {
                EventOaEcMyPageOrderHistory().log()
            } else {
                EventOaBpMyPageOrderHistory().log()
            }
            orderHistoryUrlMutable.value?.let { url ->
                navigationEventMutable.postValue(MyPageNavigationEvent.OpenUrl(url))
            }
        }
    }

    /**
     * Filled from the same use-case result as orderHistoryUrlMutable, in the map step of
     * onStartStopObserve.
     */
    private val claimsUrlMutable = MutableLiveData<String>()
    val claimsModel: MyPageRowSectionViewModel = object : MyPageRowSectionViewModel {
        override val title: MutableLiveData<String> =
            MutableLiveData<String>().default(stringRepository.getStringById(R.string.lbl_claims_and_returns_title))
        override val description: MutableLiveData<String> =
            MutableLiveData<String>().default(stringRepository.getStringById(R.string.lbl_claims_and_returns_desc))
        override val iconId: MutableLiveData<Int> =
            MutableLiveData<Int>().default(R.drawable.ic_reoccurence)
        override val onClick: () -> Unit = {
            if (vipCustomerMutable.value == true) {
                EventOaEcMyPageClaimsAndReturns().log()
            } else {
                EventOaBpMyPageClaimsAndReturns().log()
            }
            claimsUrlMutable.value?.let { url ->
                navigationEventMutable.postValue(MyPageNavigationEvent.OpenUrl(url))
            }
        }
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        // map is used only for its side effect of posting both URLs, and the Unit it returns is
        // discarded. If the use case fails, both URLs keep their previous values, which may be
        // none.
        getMainButtonsUrlUseCase.getUrls()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { model ->
                orderHistoryUrlMutable.postValue(model.orderHistoryUrl)
                claimsUrlMutable.postValue(model.claimsAndReturnsUrl)
            }
            .subscribeIgnoringError()
            .addTo(disposeBag)
        // Keeps only isVipCustomer from each profile emission, the same way the footer ViewModel
        // does.
        customerProfileRepository.customerProfile
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { it.isVipCustomer }
            .postValueTo(vipCustomerMutable)
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }
}
