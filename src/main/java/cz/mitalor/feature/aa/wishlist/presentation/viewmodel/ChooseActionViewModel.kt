/*
 * Backs a screen where the user chooses to buy, sign in, register or share. Each time observation
 * starts, it loads a recommended product code, the registration model and a consultant number in
 * parallel and pushes the results into LiveData; the loading flag clears when all three sources
 * end. Click handlers post navigation events. Registration depends on the loaded model, so it does
 * nothing until that model has arrived. Sign-in saves the anonymous order first and posts the
 * login event only after that completes.
 */
package cz.mitalor.feature.aa.wishlist.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.domain.model.RegistrationFlow
import cz.mitalor.app.domain.model.RegistrationType
import cz.mitalor.app.domain.repository.AAStringRepository
import cz.mitalor.app.domain.usecase.GetRecommendedProductCodeUseCase
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.aa.wishlist.R
import cz.mitalor.feature.aa.wishlist.domain.model.ChooseActionModel
import cz.mitalor.feature.aa.wishlist.domain.repository.RegistrationFlowRepository
import cz.mitalor.feature.aa.wishlist.domain.usecase.GetConsultantNumberUseCase
import cz.mitalor.feature.aa.wishlist.domain.usecase.PersistAnonymousOrderUseCase
import cz.mitalor.feature.analytics.domain.model.EventAaRegistrationRegularChooseAction
import cz.mitalor.feature.analytics.domain.model.EventAaRegistrationVipChooseAction
import cz.mitalor.feature.analytics.domain.model.FlowRegistration
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class ChooseActionViewModel(
    private val registrationFlowRepository: RegistrationFlowRepository,
    private val persistAnonymousOrderUseCase: PersistAnonymousOrderUseCase,
    private val getConsultantNumberUseCase: GetConsultantNumberUseCase,
    private val stringRepository: AAStringRepository,
    private val getRecommendedProductCodeUseCase: GetRecommendedProductCodeUseCase
) : LifecycleViewModel() {

    // Ensures the recommended product detail is opened only once
    var didShownRecommendedProduct = false

    /**
     * Starts as true so the screen shows loading until the first parallel load ends in doFinally.
     */
    private val loadingState = MutableLiveData<Boolean>().default(true)
    val isLoading: LiveData<Boolean> = loadingState

    /**
     * Keeps the most recently loaded model for openRegistration. While it is empty, registration
     * clicks are ignored.
     */
    private val chooseActionModel = MutableLiveData<ChooseActionModel>()

    private val mutableShareText = MutableLiveData<String>()
    val shareText: LiveData<String> = mutableShareText

    /**
     * These labels are resolved once, when the view model is constructed, and are never posted
     * again.
     */
    val registerAsConsultantText: LiveData<String> = MutableLiveData<String>().default(
        stringRepository.getStringById(R.string.aa_choose_consultant_register_as_consultant)
    )
    val registerAsVipText: LiveData<String> = MutableLiveData<String>().default(
        stringRepository.getStringById(R.string.aa_button_vip_registration_lbl)
    )
    val signAndBuyText: LiveData<String> = MutableLiveData<String>().default(
        stringRepository.getStringById(R.string.aa_choose_consultant_sign_in_and_buy)
    )
    val proceedToBuyText: LiveData<String> = MutableLiveData<String>().default(
        stringRepository.getStringById(R.string.aa_choose_customer_proceed_to_buy)
    )

    private val mutableRegistrationEnabled = MutableLiveData<Boolean>()
    val registrationEnabled: LiveData<Boolean> = mutableRegistrationEnabled

    private val mutableVipRegistrationEnabled = MutableLiveData<Boolean>()
    val vipRegistrationEnabled: LiveData<Boolean> = mutableVipRegistrationEnabled

    private val consultantNumber = MutableLiveData<String>()

    /**
     * Derived from the consultant number: a failed lookup becomes "" and so gives false. The value
     * is also false before any number arrives.
     */
    val hasConsultantNumber: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(consultantNumber) { postValue(it.isNotEmpty()) }
    }.default(false)

    private val mutableNavigationEvent = MutableLiveData<ChooseActionEvent>()
    val navigationEvent: LiveData<ChooseActionEvent> = mutableNavigationEvent

    /**
     * Runs on every start, so all three loads repeat each time the screen returns to the
     * foreground.
     */
    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        // Used only for its side effect. The code may open the product detail screen, guarded by
        // didShownRecommendedProduct.
        val recommendedConcept = getRecommendedProductCodeUseCase.get()
            .doOnSuccess { handleRecommendedConceptCode(it) }
        // Stores the model before mapping it into the share text and enabled flags.
        val registrationModel = registrationFlowRepository.getChooseActionModel()
            .postValueTo(chooseActionModel)
            .map { applyRegistrationModel(it) }
        // A failed lookup becomes an empty number instead of an error, so the merge still
        // completes normally.
        val consultantNumber = getConsultantNumberUseCase.get()
            .onErrorReturnItem("")
        // mergeDelayError lets every source run to the end even if another one fails. Errors are
        // then ignored, and hideLoading still runs in doFinally.
        Single.mergeDelayError(recommendedConcept, registrationModel, consultantNumber.postValueTo(this.consultantNumber))
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .doFinally { hideLoading() }
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    /**
     * Starts a registration flow and logs the name of the registration type.
     */
    fun trackRegistrationFlow(type: RegistrationType) {
        FlowRegistration().start()
        FlowRegistration().logRegistrationType(type.toString())
    }

    fun onBackClicked() {
        mutableNavigationEvent.postValue(ChooseActionEvent.NavigateUp())
    }

    fun onBuyClicked() {
        mutableNavigationEvent.postValue(ChooseActionEvent.OpenShoppingBasket())
    }

    fun onRegularRegisterClicked() {
        EventAaRegistrationRegularChooseAction().log()
        trackRegistrationFlow(RegistrationType.REGULAR_CHOOSE_ACTION)
        openRegistration()
    }

    fun onShareClicked() {
        mutableNavigationEvent.postValue(ChooseActionEvent.OpenShare())
    }

    fun onSignInClicked() {
        // Works only between start and stop, when the bag exists; otherwise the click is dropped.
        // Because the work goes into this bag, stopping the screen cancels it.
        val startStopDisposeBag = startStopDisposeBag ?: return
        // If persisting fails, the login event is skipped but loading is still hidden.
        persistAnonymousOrderUseCase.persist()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .doOnComplete { emitOpenLogin() }
            .subscribeIgnoringError()
            .addTo(startStopDisposeBag)
    }

    fun onVipRegisterClicked() {
        EventAaRegistrationVipChooseAction().log()
        trackRegistrationFlow(RegistrationType.VIP_CHOOSE_ACTION)
        openRegistration()
    }

    private fun showLoading() {
        loadingState.postValue(true)
    }

    private fun hideLoading() {
        loadingState.postValue(false)
    }

    /**
     * Passes the consultant number as it currently stands, which is null if the load has not
     * delivered one yet.
     */
    private fun emitOpenLogin() {
        mutableNavigationEvent.postValue(ChooseActionEvent.OpenLogin(consultantNumber.value))
    }

    private fun openRegistration() {
        // Nothing happens before the model loads. A relative URI, such as a bare path, fails the
        // isAbsolute check and is dropped.
        val uri = chooseActionModel.value?.registrationUri ?: return
        if (uri.isAbsolute) mutableNavigationEvent.postValue(ChooseActionEvent.OpenRegistration(uri))
    }

    /**
     * Customer and VIP flows share the same share text, and any other flow gets an empty string.
     * Consultant registration is enabled only when the flow is consultant registration and the URI
     * is absolute. VIP registration depends only on the flow.
     */
    private fun applyRegistrationModel(model: ChooseActionModel) {
        val registrationFlow = model.registrationFlow
        mutableShareText.postValue(
            when (registrationFlow) {
                RegistrationFlow.CUSTOMER_REGISTRATION ->
                    stringRepository.getStringById(R.string.aa_choose_customer_share_to_consultant)
                RegistrationFlow.CONSULTANT_REGISTRATION ->
                    stringRepository.getStringById(R.string.aa_choose_consultant_share_to_consultant)
                RegistrationFlow.VIP_REGISTRATION ->
                    stringRepository.getStringById(R.string.aa_choose_customer_share_to_consultant)
                else -> ""
            }
        )

        mutableRegistrationEnabled.postValue(
            registrationFlow == RegistrationFlow.CONSULTANT_REGISTRATION && model.registrationUri.isAbsolute
        )

        mutableVipRegistrationEnabled.postValue(
            registrationFlow == RegistrationFlow.VIP_REGISTRATION
        )
    }

    private fun openPdpIfNotShown(conceptCode: String) {
        // An empty code means there is no recommendation. The flag is set before posting, so later
        // starts never reopen the detail screen.
        if (conceptCode == "" || didShownRecommendedProduct) return
        didShownRecommendedProduct = true
        mutableNavigationEvent.postValue(ChooseActionEvent.OpenPdp(conceptCode))
    }

    private fun handleRecommendedConceptCode(conceptCode: String) {
        openPdpIfNotShown(conceptCode)
    }

    /**
     * One-shot navigation events. OpenLogin carries the consultant number, which may be null.
     */
    sealed class ChooseActionEvent : Event() {

        class OpenShare : ChooseActionEvent()

        class OpenLogin(val userName: String?) : ChooseActionEvent()

        class OpenRegistration(val url: Uri) : ChooseActionEvent()

        class OpenShoppingBasket : ChooseActionEvent()

        class NavigateUp : ChooseActionEvent()

        class OpenPdp(val conceptCode: String) : ChooseActionEvent()
    }
}
