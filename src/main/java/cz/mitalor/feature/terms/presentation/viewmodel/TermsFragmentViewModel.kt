/*
 * Drives a terms-and-conditions screen whose behavior value decides which terms are loaded and
 * which buttons are shown. Each time observation starts, onStartStopObserve loads terms on an IO
 * thread into termsModel and switches isLoading on and off around the request. onAcceptClicked
 * sends the loaded terms id and fires dismissDialog once the request completes. Accept needs both
 * a start-stop dispose bag and loaded terms, so it does nothing until both exist.
 */
package cz.mitalor.feature.terms.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.base.livedata.ext.default as default_
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.terms.R
import cz.mitalor.feature.terms.domain.model.TermsLabelsModel
import cz.mitalor.feature.terms.domain.model.TermsModel
import cz.mitalor.feature.terms.domain.usecase.AcceptTermUseCase
import cz.mitalor.feature.terms.domain.usecase.GetLatestTermsModelUseCase
import cz.mitalor.feature.terms.domain.usecase.GetTermsModelToAcceptUseCase
import cz.mitalor.feature.terms.presentation.ui.fragment.TermsFragment

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class TermsFragmentViewModel(
    private val behavior: TermsFragment.TermsScreenBehavior,
    private val getTermsModelToAcceptUseCase: GetTermsModelToAcceptUseCase,
    private val getLatestTermsModelUseCase: GetLatestTermsModelUseCase,
    private val acceptTermUseCase: AcceptTermUseCase,
    private val stringRepository: StringRepository,
) : LifecycleViewModel() {

    /**
     * Starts as true so the screen shows loading before the first terms request subscribes.
     */
    private val loadingData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default_(true)
    val isLoading: LiveData<Boolean> = loadingData

    private val termsData = MutableLiveData<TermsModel>()
    val termsModel: LiveData<TermsModel> = termsData

    /**
     * The labels are read from stringRepository once, when the view model is built; no mutable
     * reference is kept, so they never change afterwards.
     */
    val labelsModel: LiveData<TermsLabelsModel> = MutableLiveData<TermsLabelsModel>().default_(
        TermsLabelsModel(
            stringRepository.getStringById(R.string.lbl_terms_and_conditions),
            stringRepository.getStringById(R.string.lbl_agree_and_proceed),
            stringRepository.getStringById(R.string.tac_decline_text)
        )
    )

    private val scrolledDownData: MutableLiveData<Boolean> = MutableLiveData()
    val isScrolledDown: LiveData<Boolean> = scrolledDownData

    private val dismissDialogData = MutableLiveData<Event>()
    val dismissDialog: LiveData<Event> = dismissDialogData

    private val logoutEventData = MutableLiveData<Event>()
    val logoutEvent: LiveData<Event> = logoutEventData

    /**
     * Decline shows only for REQUIRED, where refusing the terms leads to logoutEvent.
     */
    val declineButtonVisible: LiveData<Boolean> =
        MutableLiveData<Boolean>().default_(behavior == TermsFragment.TermsScreenBehavior.REQUIRED)

    /**
     * Accept is hidden only in ONLY_VIEW, where the latest terms are just displayed.
     */
    val acceptButtonVisible: LiveData<Boolean> =
        MutableLiveData<Boolean>().default_(behavior != TermsFragment.TermsScreenBehavior.ONLY_VIEW)

    /**
     * Close is offered in every behavior except REQUIRED, so required terms can only be accepted
     * or declined.
     */
    val closeButtonVisible: LiveData<Boolean> =
        MutableLiveData<Boolean>().default_(behavior != TermsFragment.TermsScreenBehavior.REQUIRED)

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        // ONLY_VIEW fetches the latest terms, and every other behavior fetches the terms waiting
        // for acceptance. A failed load is swallowed by subscribeIgnoringError, which leaves
        // termsModel unset while doFinally still sets isLoading to false. The subscription goes
        // into disposeBag, so it is cancelled when observation stops.
        when (behavior) {
            TermsFragment.TermsScreenBehavior.ONLY_VIEW -> getLatestTermsModelUseCase.getTerms()
            else -> getTermsModelToAcceptUseCase.get()
        }
            .doOnSubscribe { loadingData.postValue(true) }
            .doFinally { loadingData.postValue(false) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(termsData)
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    fun onAcceptClicked() {
        // Returns silently when there is no start-stop bag or termsData holds no id yet. The
        // request is added to that bag, so stopping observation cancels it.
        startStopDisposeBag?.let { disposable ->
            termsData.value?.id?.let { termsId ->
                acceptTermUseCase.acceptTerm(termsId)
                    .doOnSubscribe { loadingData.postValue(true) }
                    .doFinally { loadingData.postValue(false) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnComplete {
                        // The dialog is dismissed only after the accept call completes. A failed
                        // accept is ignored, and the dialog stays open.
                        dismissDialogData.postValue(Event())
                    }
                    .subscribeIgnoringError()
                    .addTo(disposable)
            }
        }
    }


    fun onDeclineClicked() {
        logoutEventData.postValue(Event())
    }

    fun onBottomReachedListener() {
        // Only ever posts true, and nothing here resets it.
        scrolledDownData.postValue(true)
    }

    fun onCloseClicked() {
        // Uses the same dismissDialog event as a successful accept.
        dismissDialogData.postValue(Event())
    }
}
