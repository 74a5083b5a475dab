/*
 * Backs an expandable need-help row. Labels and the phone and email strings come from string
 * resources at construction. The VIP flag and the chat and support-center URLs arrive from streams
 * started in onStartStopObserve. Each contact's visibility is derived through a MediatorLiveData,
 * and wholeSectionVisible combines the four contact flags. Clicks toggle the arrow, which drives
 * expanded, log an analytics event chosen by VIP status, and post a MyPageNavigationEvent that the
 * view turns into a URL, a dial or mail intent, or account deletion.
 */
package cz.mitalor.feature.mypage.presentation.viewmodel.components.secondaryrow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.ui.viewmodel.components.NeedHelpViewModel
import cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel
import cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel.ArrowOrientation
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.analytics.domain.model.EventOaBpMyPageSupportChat
import cz.mitalor.feature.analytics.domain.model.EventOaBpMyPageSupportEmail
import cz.mitalor.feature.analytics.domain.model.EventOaBpMyPageSupportPhone
import cz.mitalor.feature.analytics.domain.model.EventOaEcMyPageSupportChat
import cz.mitalor.feature.analytics.domain.model.EventOaEcMyPageSupportEmail
import cz.mitalor.feature.analytics.domain.model.EventOaEcMyPageSupportPhone
import cz.mitalor.feature.mypage.R
import cz.mitalor.feature.mypage.domain.model.MyPageNavigationEvent
import cz.mitalor.feature.mypage.domain.usecase.GetSupportUrlsUseCase

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Implements both the secondary-row contract (title, icon, arrow, expanded, onClick) and the
 * need-help contract. The constructor reads every label and the phone and email strings once, so
 * they do not change afterwards.
 */
internal class MyPageNeedHelpViewModel(
    stringRepository: StringRepository,
    private val customerProfileRepository: CustomerProfileRepository,
    private val getSupportChatUrlUseCase: GetSupportUrlsUseCase,
) : LifecycleViewModel(), SecondaryRowViewModel, NeedHelpViewModel {

    override val title: LiveData<String> = MutableLiveData<String>().default(
        stringRepository.getStringById(R.string.lbl_need_help_title)
    )
    override val iconId: LiveData<Int> = MutableLiveData<Int>().default(R.drawable.ic_help)

    /**
     * The only writable arrow state; it starts DOWN, so the row begins collapsed.
     */
    private val arrowOrientationState = MutableLiveData<ArrowOrientation>()
        .default(ArrowOrientation.DOWN)
    override val arrowOrientation: LiveData<ArrowOrientation> = arrowOrientationState

    /**
     * Mirrors the arrow: UP gives true, DOWN gives false, and null is ignored. Because postValue
     * is used, expanded updates one main-thread pass after the arrow changes.
     */
    override val expanded: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(arrowOrientation) { orientation ->
            when (orientation) {
                ArrowOrientation.UP -> postValue(true)
                ArrowOrientation.DOWN -> postValue(false)
                else -> Unit
            }
        }
    }

    override val contactUs: LiveData<String> = MutableLiveData<String>().default(
        stringRepository.getStringById(R.string.lbl_need_help_desc)
    )
    override val deleteAccount: LiveData<String?> = MutableLiveData<String?>().default(
        stringRepository.getStringById(R.string.lbl_delete_button)
    )
    override val deleteAccountVisible: LiveData<Boolean> = MutableLiveData<Boolean>().default(true)
    override val supportCenter: LiveData<String> = MutableLiveData<String>().default(
        stringRepository.getStringById(R.string.lbl_support_center)
    )
    private val supportCenterUrl = MutableLiveData<String>()
    /**
     * The URL is posted only by the support-URL stream, so this flag has no value until that
     * stream emits; the check itself is left to isValid.
     */
    override val supportCenterVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(supportCenterUrl) { value -> postValue(isValid(value)) }
    }

    private val phoneNumber = MutableLiveData<String>().default(
        stringRepository.getStringById(R.string.support_phone_number)
    )
    /**
     * A null or blank string hides the phone option, so an empty resource string disables phone
     * support.
     */
    override val phoneNumberVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(phoneNumber) { value -> postValue(!value.isNullOrBlank()) }
    }
    private val email = MutableLiveData<String>().default(
        stringRepository.getStringById(R.string.support_email_address)
    )
    override val emailVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(email) { value -> postValue(!value.isNullOrBlank()) }
    }
    private val chatUrl = MutableLiveData<String>()
    override val chatVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(chatUrl) { value -> postValue(isValid(value)) }
    }
    /**
     * A change in any of the four contact flags recomputes the OR of all their current values; for
     * example, chat false and phone true gives true. Observing this mediator also activates the
     * four source mediators.
     */
    override val wholeSectionVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(chatVisible) { postValue(hasAnyContactVisible()) }
        addSource(phoneNumberVisible) { postValue(hasAnyContactVisible()) }
        addSource(emailVisible) { postValue(hasAnyContactVisible()) }
        addSource(supportCenterVisible) { postValue(hasAnyContactVisible()) }
    }

    /**
     * Every navigation the row triggers goes through this one outlet; the view observes
     * navigationEvent and performs the action.
     */
    private val navigationEventSource = MutableLiveData<MyPageNavigationEvent>()
    val navigationEvent: LiveData<MyPageNavigationEvent> = navigationEventSource

    // Decides which analytics events (Ec or Bp) are logged on support clicks
    private val vipCustomer = MutableLiveData<Boolean>()

    /**
     * Switches between UP and DOWN; while the value is null, nothing happens.
     */
    override fun onClick() {
        when (arrowOrientation.value) {
            ArrowOrientation.UP -> arrowOrientationState.postValue(ArrowOrientation.DOWN)
            ArrowOrientation.DOWN -> arrowOrientationState.postValue(ArrowOrientation.UP)
            else -> Unit
        }
    }

    /**
     * Does nothing until the support-center URL has been loaded.
     */
    override fun onSupportCenterClicked() {
        supportCenterUrl.value?.let { url ->
            navigationEventSource.postValue(MyPageNavigationEvent.OpenUrl(url))
        }
    }

    /**
     * A null VIP state, before any profile arrives, falls into the else branch and logs the Bp
     * event; only true logs the Ec event. The event is logged even when no chat URL is present.
     */
    override fun onChatClicked() {
        if (vipCustomer.value == true) {
            EventOaEcMyPageSupportChat().log()
        } else {
            EventOaBpMyPageSupportChat().log()
        }
        chatUrl.value?.let { url ->
            navigationEventSource.postValue(MyPageNavigationEvent.OpenUrl(url))
        }
    }

    override fun onPhoneClicked() {
        if (vipCustomer.value == true) {
            EventOaEcMyPageSupportPhone().log()
        } else {
            EventOaBpMyPageSupportPhone().log()
        }
        // Builds a dial URI from the current phone string, that is "tel:" followed by the resource
        // number.
        navigationEventSource.postValue(MyPageNavigationEvent.OpenIntent("tel:${phoneNumber.value}"))
    }

    override fun onEmailClicked() {
        if (vipCustomer.value == true) {
            EventOaEcMyPageSupportEmail().log()
        } else {
            EventOaBpMyPageSupportEmail().log()
        }
        navigationEventSource.postValue(MyPageNavigationEvent.OpenIntent("mailto:${email.value}"))
    }

    override fun onDeleteClicked() {
        navigationEventSource.postValue(MyPageNavigationEvent.OpenDeleteAccount())
    }

    /**
     * Both subscriptions are added to the given bag, so they end when the caller disposes it. They
     * are observed on the io scheduler, which is why values are posted rather than set.
     */
    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        customerProfileRepository.customerProfile
            .map { profile -> profile.isVipCustomer }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(vipCustomer)
            .subscribeIgnoringError()
            .addTo(disposeBag)
        // map is used only for its side effect of posting both URLs from one model; its Unit
        // result is discarded.
        getSupportChatUrlUseCase.get()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { supportUrlsModel ->
                chatUrl.postValue(supportUrlsModel.supportChatUrl)
                supportCenterUrl.postValue(supportUrlsModel.supportCenterUrl)
            }
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    /**
     * Reads the current value of each flag; a flag with no value yet counts as hidden.
     */
    fun hasAnyContactVisible(): Boolean {
        return chatVisible.value == true || phoneNumberVisible.value == true || emailVisible.value == true || supportCenterVisible.value == true
    }

}
