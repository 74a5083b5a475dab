/*
 * Backs the customer's personal page. It exposes LiveData for labels, rows and component models
 * that the screen binds, and it turns taps into analytics events plus MyPageNavigationEvent values
 * posted on navigationEvent for the screen to act on. When the base class calls
 * onStartStopObserve, the view model subscribes to the VIP app-suite container, the customer
 * profile and the version check, all tied to the bag it is given. Profile emissions set the VIP
 * flag, which drives the business app teaser, and they also load the terms behavior that
 * openTermsOfUse needs. The lifecycle owner from setLifecycleOwner is needed both for the
 * component models and for forwarding app-suite labels.
 */
package cz.mitalor.feature.mypage.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.domain.repository.CurrentVersionRepository
import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.usecase.CheckVersionUseCase
import cz.mitalor.app.domain.usecase.CheckVersionUseCase.VersionResult
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.base.livedata.ext.default as default_
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.rx.ext.subscribeLoggingE
import cz.mitalor.base.rx.ext.subscribeLoggingW
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.analytics.domain.model.EventOaEcMyPageAsc
import cz.mitalor.feature.analytics.domain.model.EventOaEcMyPageClaimsAndReturns
import cz.mitalor.feature.analytics.domain.model.EventOaEcMyPageOrderHistory
import cz.mitalor.feature.analytics.domain.model.EventOaEcMyPagePrivacyPolicy
import cz.mitalor.feature.analytics.domain.model.EventOaEcMyPageSignOut
import cz.mitalor.feature.analytics.domain.model.EventOaEcMyPageSupportEmail
import cz.mitalor.feature.analytics.domain.model.EventOaEcMyPageSupportPhone
import cz.mitalor.feature.analytics.domain.model.EventOaEcMyPageTermsOfUse
import cz.mitalor.feature.analytics.domain.model.EventOaMyPageCustomLinkTap
import cz.mitalor.feature.mypage.R
import cz.mitalor.feature.mypage.domain.model.BeautyPointsKpiModel
import cz.mitalor.feature.mypage.domain.model.TranslatedTextsModel
import cz.mitalor.feature.mypage.domain.usecase.GetAppSuiteContainer
import cz.mitalor.feature.mypage.domain.usecase.GetProfilePictureUrlUseCase
import cz.mitalor.feature.mypage.domain.usecase.GetTermsBehaviorUseCase
import cz.mitalor.feature.mypage.domain.usecase.HasRewardShopUseCase
import cz.mitalor.feature.charts.domain.usecase.OpenBusinessAppUseCase
import cz.mitalor.feature.mypage.presentation.viewmodel.MyPageViewModel.MyPageNavigationEvent.OpenAscAction
import cz.mitalor.feature.mypage.presentation.viewmodel.MyPageViewModel.MyPageNavigationEvent.OpenIntent
import cz.mitalor.feature.mypage.presentation.viewmodel.MyPageViewModel.MyPageNavigationEvent.OpenPlayStore
import cz.mitalor.feature.mypage.presentation.viewmodel.MyPageViewModel.MyPageNavigationEvent.OpenPrivacyPolicy
import cz.mitalor.feature.mypage.presentation.viewmodel.MyPageViewModel.MyPageNavigationEvent.OpenTerms
import cz.mitalor.feature.mypage.presentation.viewmodel.MyPageViewModel.MyPageNavigationEvent.OpenUrl
import cz.mitalor.feature.mypage.presentation.viewmodel.MyPageViewModel.MyPageNavigationEvent.SignOut
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageAlertBannerViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageProfileViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageRewardShopViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageRowSectionViewModel
import cz.mitalor.feature.periodprogress.domain.model.CurrentPeriodProgressPresentationModel
import cz.mitalor.feature.periodprogress.presentation.viewmodel.PeriodProgressViewModel
import cz.mitalor.feature.terms.presentation.ui.fragment.TermsFragment.TermsScreenBehavior
import cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels
import cz.mitalor.tallavia.appsuite.data.model.AppSharedModel
import cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteClickListener
import cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteGridClickListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * This class subscribes to no stream of its own until onStartStopObserve runs; the constructor
 * only builds LiveData holders and component models.
 */
class MyPageViewModel(
    private val stringRepository: StringRepository,
    private val getProfilePictureUrlUseCase: GetProfilePictureUrlUseCase,
    private val hasRewardShopUseCase: HasRewardShopUseCase,
    private val getTermsBehaviorUseCase: GetTermsBehaviorUseCase,
    private val customerProfileRepository: CustomerProfileRepository,
    private val getAppSuiteContainer: GetAppSuiteContainer,
    private val appSuiteClickListener: AppSuiteClickListener,
    private val openBusinessAppUseCase: OpenBusinessAppUseCase,
    private val currentVersionRepository : CurrentVersionRepository,
    private val checkVersionUseCase: CheckVersionUseCase
) : LifecycleViewModel() {

    /**
     * Every text is read from stringRepository once, when the view model is constructed, so these
     * values stay fixed for the life of this instance.
     */
    val translatedTexts: LiveData<TranslatedTextsModel> = MutableLiveData<TranslatedTextsModel>().default_(TranslatedTextsModel(
            greetings = stringRepository.getStringById(R.string.lbl_greeting),
            tallaviaApps = stringRepository.getStringById(R.string.lbl_tallavia_apps),
            needHelp = stringRepository.getStringById(R.string.lbl_need_help_title),
            signOut = stringRepository.getStringById(R.string.lbl_sign_out),
            contact = stringRepository.getStringById(R.string.lbl_need_help_desc),
            copyright = stringRepository.getStringById(R.string.ec_landing_copyright),
            termsOfUse = stringRepository.getStringById(R.string.lbl_terms_of_use),
            privacyPolicy = stringRepository.getStringById(R.string.lbl_privacy_policy)
        )
    )

    /**
     * Holds no value until the version check emits; updateVersionLabel always posts this text and
     * the click flag together.
     */
    private val mutableVersionLabelText = MutableLiveData<String>()
    val versionLabelText: LiveData<String> = mutableVersionLabelText

    private val mutableVersionLabelClickEnabled = MutableLiveData<Boolean>()
    val versionLabelClickEnabled: LiveData<Boolean> = mutableVersionLabelClickEnabled

    /**
     * Raw VIP flag taken from each customer profile emission; the business app teaser observes it
     * inverted.
     */
    private val mutableVipCustomer = MutableLiveData<Boolean>()
    val isVipCustomer: LiveData<Boolean> = mutableVipCustomer

    /**
     * Private and read only by openTermsOfUse; subscribeTermsBehavior replaces the ONLY_VIEW seed
     * with the value from the use case.
     */
    private val termsBehavior = MutableLiveData<TermsScreenBehavior>().default_(TermsScreenBehavior.ONLY_VIEW)

    // The alert, profile and reward shop rows are the component view models that the included
    // layouts bind; they load their own data once the screen hands them its lifecycle owner.
    val alertViewModel = MyPageAlertBannerViewModel(getTermsBehaviorUseCase)

    val profileModel = MyPageProfileViewModel(stringRepository, customerProfileRepository, getProfilePictureUrlUseCase)

    /**
     * Anonymous holder that gives the KPI block its own LiveData for visibility, loading state and
     * KPI values.
     */
    val beautyPointsKPIModel: MyPageBeautyPointsKPIViewModel = object : MyPageBeautyPointsKPIViewModel {
        override val visible = MutableLiveData<Boolean>()
        override val isLoading = MutableLiveData<Boolean>()
        override val kpis = MutableLiveData<BeautyPointsKpiModel>()
    }

    /**
     * Backing field for periodProgressModel, which exposes this same mutable instance as
     * catalogueProgress.
     */
    private val mutableCatalogueProgress = MutableLiveData<CurrentPeriodProgressPresentationModel>()

    val periodProgressModel: PeriodProgressViewModel = object : PeriodProgressViewModel {
        override val catalogueProgress = mutableCatalogueProgress
    }

    val rewardShopModel = MyPageRewardShopViewModel(stringRepository, hasRewardShopUseCase)

    /**
     * Fixed row: title, icon and description come from resources at construction, and a tap logs
     * the event before posting OpenUrl with the order history URL from resources.
     */
    val orderHistoryModel: MyPageRowSectionViewModel = object : MyPageRowSectionViewModel {
        override val title = MutableLiveData<String>().default_(stringRepository.getStringById(R.string.lbl_order_history_title))
        override val iconId = MutableLiveData<Int>().default_(R.drawable.ic_order_history)
        override val description = MutableLiveData<String>().default_(stringRepository.getStringById(R.string.lbl_order_history_desc))
        // postValue lets this run from any thread; if two taps are posted before the main thread
        // dispatches, only the later event reaches observers.
        override val onClick = {
            EventOaEcMyPageOrderHistory().log()
            mutableNavigationEvent.postValue(OpenUrl(stringRepository.getStringById(R.string.url_order_history)))
        }
    }

    /**
     * Same row pattern as order history, but with the claims and returns texts, icon, event and
     * URL.
     */
    val claimsModel: MyPageRowSectionViewModel = object : MyPageRowSectionViewModel {
        override val title = MutableLiveData<String>().default_(stringRepository.getStringById(R.string.lbl_claims_and_returns_title))
        override val iconId = MutableLiveData<Int>().default_(R.drawable.ic_reoccurence)
        override val description = MutableLiveData<String>().default_(stringRepository.getStringById(R.string.lbl_claims_and_returns_desc))
        override val onClick = {
            EventOaEcMyPageClaimsAndReturns().log()
            mutableNavigationEvent.postValue(OpenUrl(stringRepository.getStringById(R.string.url_claims_and_returns)))
        }
    }

    val businessAppTeaserViewModel: MyPageBusinessAppTeaserViewModel = object : MyPageBusinessAppTeaserViewModel {
        // Shown only to non-VIP customers: each isVipCustomer value is forwarded negated, so true
        // becomes false. Being a MediatorLiveData, it forwards only while it has an active
        // observer, and it stays unset until the first profile arrives.
        override val visible: MutableLiveData<Boolean> = MediatorLiveData<Boolean>().apply { addSource(isVipCustomer) { postValue (!it)} }
        // The getter builds a new lambda on every read. Unlike the other rows, no analytics event
        // is logged before the business app is opened.
        override val onClick: () -> Unit
            get() = {
                openBusinessAppUseCase.execute()
            }
    }

    /**
     * Builds a tel: URI string from the support number resource; the screen receives it as
     * OpenIntent.
     */
    val onPhoneClick: () -> Unit = {
        EventOaEcMyPageSupportPhone().log()
        mutableNavigationEvent.postValue(OpenIntent("tel:${stringRepository.getStringById(R.string.support_phone_number)}"))
    }

    val onEmailClick: () -> Unit = {
        EventOaEcMyPageSupportEmail().log()
        mutableNavigationEvent.postValue(OpenIntent("mailto:${stringRepository.getStringById(R.string.support_email_address)}"))
    }

    /**
     * Handles taps in the app-suite grid, logging each tap with the app's androidId before
     * deciding how to act.
     */
    val appSuiteGridClickListener = object : AppSuiteGridClickListener {
        override fun onAppClicked(model: AppSharedModel) {
            EventOaEcMyPageAsc(model.androidId).log()
            // The main app is shared instead of being opened
            if (model.androidId == "com.tallavia.tallavia") {
                // Only this one androidId is routed to the share action; no navigation event is
                // posted for it.
                appSuiteClickListener.onShareButtonClicked(model)
            } else {
                // Every other app is handed to the screen as an OpenAscAction that carries the
                // tapped model.
                mutableNavigationEvent.postValue(OpenAscAction(model))
            }
        }
    }

    /**
     * Nullable. It is filled from the app-suite container's LiveData in onStartStopObserve and
     * stays empty if no lifecycle owner is set.
     */
    private val mutableAscAppsAndLabels = MutableLiveData<AppItemsAndLabels?>()
    val ascAppsAndLabels = mutableAscAppsAndLabels as LiveData<AppItemsAndLabels?>

    /**
     * Each subtype is a class rather than an object, so every tap creates a distinct instance even
     * when it carries no data.
     */
    sealed class MyPageNavigationEvent : Event() {
        class OpenTerms(val behavior: TermsScreenBehavior) : MyPageNavigationEvent()
        class OpenPrivacyPolicy : MyPageNavigationEvent()
        class OpenUrl(val url: String) : MyPageNavigationEvent()
        class OpenIntent(val url: String) : MyPageNavigationEvent()
        class OpenAscAction(val app: AppSharedModel) : MyPageNavigationEvent()
        class SignOut : MyPageNavigationEvent()
        class OpenPlayStore() : MyPageNavigationEvent()
    }

    /**
     * The single channel for all navigation requests from rows, links, the grid and the version
     * label.
     */
    private val mutableNavigationEvent = MutableLiveData<MyPageNavigationEvent>()
    val navigationEvent = mutableNavigationEvent as LiveData<MyPageNavigationEvent>

    // region Subscribing

    private fun subscribeTermsBehavior(disposeBag: CompositeDisposable) {
        // Runs on io and posts the behavior into termsBehavior. ignoreElement drops the value once
        // it is posted, and the subscription lives only as long as the bag passed in.
        getTermsBehaviorUseCase.getBehavior()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(termsBehavior).ignoreElement()
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    /**
     * Example: if currentVersion is 2.4.0, the label is the version text plus " 2.4.0". A result
     * list containing APP_VERSION_BOTH_OK shows it as is, with clicks disabled.
     */
    private fun updateVersionLabel(result: List<VersionResult>) {
        val label = stringRepository.getStringById(R.string.lbl_version) + " " +  currentVersionRepository.currentVersion

        // Only APP_VERSION_BOTH_OK counts as up to date. Any other list, including an empty one,
        // takes the update branch.
        if (result.contains(VersionResult.APP_VERSION_BOTH_OK)) {
            mutableVersionLabelText.postValue(label)
            mutableVersionLabelClickEnabled.postValue(false)
        } else {
            // The update hint is wrapped in <b> tags inside the string itself, and the label
            // becomes clickable.
            mutableVersionLabelText.postValue(label + " <b>" + stringRepository.getStringById(R.string.ec_version_update) + "</b>")
            mutableVersionLabelClickEnabled.postValue(true)
        }
    }

// endregion

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        // The base class's work runs first. Every subscription below is added to disposeBag, so
        // all of them end when that bag is cleared or disposed.
        super.onStartStopObserve(disposeBag)
        // The container is fetched on io but delivered on the main thread, because
        // LiveData.observe below must be called from the main thread.
        getAppSuiteContainer.getVipAppSuiteContainer()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeLoggingW {
                // downloadData may return null; only a non-null disposable is tracked in the bag.
                it.downloadData()?.addTo(disposeBag)
                // Without a lifecycle owner the labels LiveData is never observed, so
                // ascAppsAndLabels receives nothing.
                lifecycleOwner?.let { lifecycleOwner ->
                    it.getAppItemsAndLabelsLiveData().observe(
                            lifecycleOwner,
                            {
                                    labels -> mutableAscAppsAndLabels.postValue(labels)
                            }
                    )
                }
            }
            .addTo(disposeBag)

        // Each profile emission posts the VIP flag and starts another terms-behavior subscription
        // in the same bag. For example, three emissions add three such subscriptions, which all
        // end together with the bag.
        customerProfileRepository.customerProfile
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnNext { profile ->
                mutableVipCustomer.postValue(profile.isVipCustomer)
                subscribeTermsBehavior(disposeBag)
            }
            .subscribeIgnoringError()
            .addTo(disposeBag)

        // The version result arrives on an io thread, which is why updateVersionLabel posts rather
        // than setting values.
        checkVersionUseCase.checkVersion()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeLoggingE { versionResult ->
                updateVersionLabel(versionResult)
            }
            .addTo(disposeBag)
    }

    /**
     * Reloads the terms behavior only if the base class currently holds a resume/pause bag, then
     * informs the alert banner in either case.
     */
    fun onTermsDismissed() {
        resumePauseDisposeBag?.let { subscribeTermsBehavior(it) }
        alertViewModel.onTermsDismissed()
    }

    /**
     * Only the alert, profile and reward shop models receive the owner; the KPI, period-progress
     * and row holders do not take one.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner) {
        super.setLifecycleOwner(owner)
        alertViewModel.setLifecycleOwner(owner)
        profileModel.setLifecycleOwner(owner)
        rewardShopModel.setLifecycleOwner(owner)
    }

    /**
     * Posts OpenPlayStore whether or not versionLabelClickEnabled is true; the flag only tells the
     * screen when to allow the click.
     */
    fun onVersionLabelClick() {
        mutableNavigationEvent.postValue(OpenPlayStore())
    }

    fun openPrivacyPolicy() {
        EventOaEcMyPagePrivacyPolicy().log()
        mutableNavigationEvent.postValue(OpenPrivacyPolicy())
    }

    /**
     * If termsBehavior holds no value, the tap is still logged but no navigation is posted.
     */
    fun openTermsOfUse() {
        EventOaEcMyPageTermsOfUse().log()
        termsBehavior.value?.let {
            mutableNavigationEvent.postValue(OpenTerms(it))
        }
    }

    /**
     * The same URI string is used both as the analytics parameter and as the URL to open.
     */
    fun onLinkClicked(uri: Uri) {
        EventOaMyPageCustomLinkTap(uri.toString()).log()
        mutableNavigationEvent.postValue(OpenUrl(uri.toString()))
    }

    fun onSignOutClick() {
        // The event is logged before SignOut is posted; the sign-out itself is left to whoever
        // observes navigationEvent.
        EventOaEcMyPageSignOut().log()
        mutableNavigationEvent.postValue(SignOut())
    }

    companion object
}
