/*
 * Backs the My Page footer: it exposes translated footer texts, a version label that depends on a
 * version check, and navigation events for the Play Store, privacy policy and terms screens. On
 * each start/stop observation it starts the version check and a customer profile subscription,
 * both on io threads, and uses postValue because those threads are not the main thread. The stored
 * VIP flag decides which of two analytics event variants each click logs. The terms behaviour is
 * loaded separately by loadTermsBehavior and reloaded when the terms screen is dismissed, and
 * openTermsOfUse passes whatever behaviour is held at click time.
 */
package cz.mitalor.feature.mypage.presentation.viewmodel.components

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.app.domain.model.FooterTextsModel
import cz.mitalor.app.domain.repository.CurrentVersionRepository
import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.usecase.CheckVersionUseCase
import cz.mitalor.app.ui.viewmodel.components.FooterViewModel
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.rx.ext.subscribeLoggingE
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.analytics.domain.model.EventOaBpMyPagePrivacyPolicy
import cz.mitalor.feature.analytics.domain.model.EventOaBpMyPageTermsOfUse
import cz.mitalor.feature.analytics.domain.model.EventOaBpMyPageVersionLabel
import cz.mitalor.feature.analytics.domain.model.EventOaEcMyPagePrivacyPolicy
import cz.mitalor.feature.analytics.domain.model.EventOaEcMyPageTermsOfUse
import cz.mitalor.feature.analytics.domain.model.EventOaEcMyPageVersionLabel
import cz.mitalor.feature.mypage.R
import cz.mitalor.feature.mypage.domain.model.MyPageNavigationEvent
import cz.mitalor.feature.mypage.domain.usecase.GetTermsBehaviorUseCase
import cz.mitalor.feature.terms.presentation.ui.fragment.TermsFragment

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class MyPageFooterViewModel(
    private val stringRepository: StringRepository,
    private val checkVersionUseCase: CheckVersionUseCase,
    private val currentVersionRepository: CurrentVersionRepository,
    private val getTermsBehaviorUseCase: GetTermsBehaviorUseCase,
    private val customerProfileRepository: CustomerProfileRepository
) : LifecycleViewModel(),
    FooterViewModel {

    /**
     * Built once at construction from string resources and exposed only as read-only LiveData, so
     * nothing in this class changes it afterwards.
     */
    override val translatedTexts: LiveData<FooterTextsModel> = MutableLiveData<FooterTextsModel>()
        .default(
            FooterTextsModel(
                stringRepository.getStringById(R.string.ec_landing_copyright),
                stringRepository.getStringById(R.string.lbl_terms_of_use),
                stringRepository.getStringById(R.string.lbl_privacy_policy)
            )
        )

    private val versionLabelMutable = MutableLiveData<String>()
    override val versionLabelText: LiveData<String> = versionLabelMutable

    /**
     * Holds no value until the first version check result arrives; true only when that result
     * lacked APP_VERSION_BOTH_OK.
     */
    private val versionLabelClickEnabledMutable = MutableLiveData<Boolean>()
    override val versionLabelClickEnabled: LiveData<Boolean> = versionLabelClickEnabledMutable

    private val vipCustomerMutable = MutableLiveData<Boolean>()
    val isVipCustomer: LiveData<Boolean> = vipCustomerMutable

    /**
     * Starts at ONLY_VIEW so that openTermsOfUse can navigate even before loadTermsBehavior has
     * delivered a value; a later result replaces it.
     */
    private val termsBehavior: MutableLiveData<TermsFragment.TermsScreenBehavior> =
        MutableLiveData<TermsFragment.TermsScreenBehavior>()
            .default(TermsFragment.TermsScreenBehavior.ONLY_VIEW)

    private val navigationEventMutable = MutableLiveData<MyPageNavigationEvent>()
    val navigationEvent: LiveData<MyPageNavigationEvent> = navigationEventMutable

    /**
     * The subscription is added to the caller's disposeBag, so clearing that bag cancels a pending
     * load; errors go to subscribeIgnoringError, and termsBehavior keeps its previous value when
     * nothing is posted.
     */
    fun loadTermsBehavior(disposeBag: CompositeDisposable) {
        getTermsBehaviorUseCase.getBehavior()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(termsBehavior)
            .ignoreElement()
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    /**
     * Builds the text "<lbl_version> <currentVersion>"; any result list without
     * APP_VERSION_BOTH_OK, including an empty list, takes the outdated branch.
     */
    private fun updateVersionLabel(result: List<CheckVersionUseCase.VersionResult>) {
        val staticLabel =
            "${stringRepository.getStringById(R.string.lbl_version)} ${currentVersionRepository.currentVersion}"
        // For example, a list holding only other results gives the static text followed by the
        // bold ec_version_update text, with clicking enabled.
        if (result.contains(CheckVersionUseCase.VersionResult.APP_VERSION_BOTH_OK)) {
            versionLabelMutable.postValue(staticLabel)
            versionLabelClickEnabledMutable.postValue(false)
        } else {
            // Outdated version: append a bold update hint and make the label clickable
            versionLabelMutable.postValue(
                staticLabel + " <b>${stringRepository.getStringById(R.string.ec_version_update)}</b>"
            )
            versionLabelClickEnabledMutable.postValue(true)
        }
    }

    /**
     * Both subscriptions go into the bag passed in by the lifecycle base class, so each call
     * starts a fresh version check and a new profile subscription.
     */
    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        checkVersionUseCase.checkVersion()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeLoggingE { updateVersionLabel(it) }
            .addTo(disposeBag)
        // Only the VIP flag is kept; it selects the analytics event in the click handlers below.
        customerProfileRepository.customerProfile
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { it.isVipCustomer }
            .postValueTo(vipCustomerMutable)
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    /**
     * The flag is read at click time: before any profile arrives its value is null, which logs the
     * Bp event. The Play Store navigation is posted in either case.
     */
    override fun onVersionLabelClick() {
        if (isVipCustomer.value == true) {
            EventOaEcMyPageVersionLabel().log()
        } else {
            EventOaBpMyPageVersionLabel().log()
        }
        navigationEventMutable.postValue(MyPageNavigationEvent.OpenPlayStore())
    }

    override fun openPrivacyPolicy() {
        if (isVipCustomer.value == true) {
            EventOaEcMyPagePrivacyPolicy().log()
        } else {
            EventOaBpMyPagePrivacyPolicy().log()
        }
        navigationEventMutable.postValue(MyPageNavigationEvent.OpenPrivacyPolicy())
    }

    override fun openTermsOfUse() {
        if (isVipCustomer.value == true) {
            EventOaEcMyPageTermsOfUse().log()
        } else {
            EventOaBpMyPageTermsOfUse().log()
        }
        // If termsBehavior holds no value, the event is still logged but no navigation is posted.
        termsBehavior.value?.let { behavior ->
            navigationEventMutable.postValue(MyPageNavigationEvent.OpenTerms(behavior))
        }
    }

    /**
     * Reloads the behaviour into the resume/pause bag so the next openTermsOfUse uses a freshly
     * loaded value; when resumePauseDisposeBag is null, nothing is loaded and the call returns
     * null.
     */
    fun onTermsDismissed() = resumePauseDisposeBag?.let { loadTermsBehavior(it) }
}
