/*
 * Drives an expandable need-help row: the title, icon and description are set once at
 * construction, while the phone number, email and chat URL come from market settings each time
 * observation starts. Each contact value feeds a MediatorLiveData that derives whether that entry
 * is visible, and the three results combine into the visibility of the whole section. Tapping the
 * row flips the arrow between DOWN and UP, and the arrow in turn sets expanded. Contact taps read
 * the latest stored value and post a NeedHelpNavigation for the screen to act on.
 */
package cz.mitalor.feature.aa.landing.presentation.viewmodel.components.secondaryrow

import android.net.Uri
import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.domain.repository.AAMarketSettingsRepository
import cz.mitalor.app.domain.repository.AAStringRepository
import cz.mitalor.app.ui.viewmodel.components.NeedHelpViewModel
import cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel
import cz.mitalor.base.livedata.ext.default as default_
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.aa.landing.R
import cz.mitalor.feature.analytics.domain.model.EventAaSupportEmailTapped
import cz.mitalor.feature.analytics.domain.model.EventAaSupportPhoneTapped
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class AANeedHelpViewModel(
    stringRepository: AAStringRepository,
    private val aaMarketSettingsRepository: AAMarketSettingsRepository
) : LifecycleViewModel(), SecondaryRowViewModel, NeedHelpViewModel {

    override val title: LiveData<String> = MutableLiveData<String>()
        .default_(
            stringRepository.getStringById(R.string.aa_landing_need_help)
        )

    override val iconId: LiveData<Int> = MutableLiveData<Int>()
        .default_(
            R.drawable.ic_help
        )

    /**
     * Starts at DOWN, so the row begins collapsed and the first tap in onClick opens it.
     */
    private val mutableArrowOrientation =
        MutableLiveData<SecondaryRowViewModel.ArrowOrientation>().default_(
            SecondaryRowViewModel.ArrowOrientation.DOWN
        )

    override val arrowOrientation: LiveData<SecondaryRowViewModel.ArrowOrientation> =
        mutableArrowOrientation

    private val mutableNavigationEvent = MutableLiveData<NeedHelpNavigation>()

    val navigationEvent: LiveData<NeedHelpNavigation> = mutableNavigationEvent

    /**
     * Mirrors the arrow: UP gives true and DOWN gives false. A null orientation posts nothing, so
     * expanded keeps its last value.
     */
    override val expanded: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(arrowOrientation) { orientation ->
            when (orientation) {
                SecondaryRowViewModel.ArrowOrientation.UP -> postValue(true)
                SecondaryRowViewModel.ArrowOrientation.DOWN -> postValue(false)
                else -> {
                }
            }
        }
    }

    override val contactUs: LiveData<String> = MutableLiveData<String>()
        .default_(
            stringRepository.getStringById(R.string.aa_landing_need_help_description)
        )

    override val deleteAccount: LiveData<String?> = MutableLiveData()

    override val deleteAccountVisible: LiveData<Boolean> = MutableLiveData()

    override val supportCenter: LiveData<String> = MutableLiveData()

    override val supportCenterVisible: LiveData<Boolean> = MutableLiveData()

    private val mutablePhoneNumber = MutableLiveData<String>()

    /**
     * Visible only for a non-null, non-blank number. For example, "   " gives false and "123"
     * gives true.
     */
    override val phoneNumberVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(mutablePhoneNumber) { phoneNumber ->
            postValue(!phoneNumber.isNullOrBlank())
        }
    }

    private val mutableEmail = MutableLiveData<String>()

    override val emailVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(mutableEmail) { email ->
            postValue(!email.isNullOrBlank())
        }
    }

    private val mutableChatUrl = MutableLiveData<String>()

    /**
     * Visibility uses URLUtil.isValidUrl rather than a blank check. A non-empty string without a
     * recognised scheme prefix, such as a bare host name, still hides chat.
     */
    override val chatVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(mutableChatUrl) { chatUrl ->
            postValue(URLUtil.isValidUrl(chatUrl))
        }
    }

    /**
     * Each source recomputes the OR from its own new value and the other two flags' current
     * values. A flag that has not yet emitted counts as false. For example, chat false, phone true
     * and email unset gives true.
     */
    override val wholeSectionVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(chatVisible) { postValue(it || (phoneNumberVisible.value == true) || (emailVisible.value == true)) }
        addSource(phoneNumberVisible) { postValue((chatVisible.value == true) || it || (emailVisible.value == true)) }
        addSource(emailVisible) { postValue((chatVisible.value == true) || (phoneNumberVisible.value == true) || it) }
    }

    /**
     * The subscription is added to disposeBag, so it lives only as long as that bag. Each new
     * start subscribes again and posts fresh values.
     */
    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        // The work runs on the io scheduler, and postValue hands each update to the main thread.
        // Errors are ignored, so the last posted contact values stay in place.
        aaMarketSettingsRepository.marketSettings
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .doOnNext { marketSettings ->
                mutablePhoneNumber.postValue(marketSettings.supportPhoneNumber)
                mutableEmail.postValue((marketSettings.supportEmail))
                mutableChatUrl.postValue(marketSettings.supportChatUrl)
            }
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    /**
     * Reads the chat URL that was last delivered. If no URL has arrived yet, nothing is posted.
     */
    override fun onChatClicked() {
        mutableChatUrl.value?.let { chatLink -> Uri.parse(chatLink) }?.let { uri ->
            mutableNavigationEvent.postValue(NeedHelpNavigation.OpenUrl(uri))
        }
    }

    /**
     * Toggles between DOWN and UP from the current value. A null orientation is left unchanged.
     */
    override fun onClick() {
        when (arrowOrientation.value) {
            SecondaryRowViewModel.ArrowOrientation.DOWN -> mutableArrowOrientation.postValue(
                SecondaryRowViewModel.ArrowOrientation.UP)
            SecondaryRowViewModel.ArrowOrientation.UP -> mutableArrowOrientation.postValue(
                SecondaryRowViewModel.ArrowOrientation.DOWN)
            else -> {
            }
        }
    }

    override fun onEmailClicked() {
        // Logged on every tap, even when no email is available to open.
        EventAaSupportEmailTapped().log()
        mutableEmail.value?.let { email ->
            mutableNavigationEvent.postValue(NeedHelpNavigation.OpenEmail(email))
        }
    }

    override fun onPhoneClicked() {
        EventAaSupportPhoneTapped().log()
        mutablePhoneNumber.value?.let { phoneNumber ->
            mutableNavigationEvent.postValue(NeedHelpNavigation.OpenPhone(phoneNumber))
        }
    }

    /**
     * Each case carries only what the screen needs to open a dialer, an email client or a browser.
     */
    sealed class NeedHelpNavigation : Event() {
        class OpenPhone(val phoneNumber: String) : NeedHelpNavigation()
        class OpenEmail(val email: String) : NeedHelpNavigation()
        class OpenUrl(val uri: Uri) : NeedHelpNavigation()
    }
}
