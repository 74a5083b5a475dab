/*
 * Drives a pop-up that shows one of two models depending on isFromAA and emits navigation events.
 * The model reloads on each resume and is read back when the action button is tapped. In the
 * isFromAA case the tap opens the detail screen, otherwise the loaded model's url. Analytics
 * events carry the sponsor id parsed as an integer.
 */
package cz.mitalor.feature.personalbeautystore.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.ext.`default`
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.aa.webview.domain.repository.SponsorIdRepository
import cz.mitalor.feature.analytics.domain.model.EventAaPersonalBeautyStoreCallToActionTapped
import cz.mitalor.feature.analytics.domain.model.EventAaPersonalBeautyStoreDismissed
import cz.mitalor.feature.analytics.domain.model.EventAaPersonalBeautyStoreShown
import cz.mitalor.feature.personalbeautystore.domain.model.PbsPopUpModel
import cz.mitalor.feature.personalbeautystore.domain.usecase.GetAAPbsPopUpModelUseCase
import cz.mitalor.feature.personalbeautystore.domain.usecase.GetOAPbsPopUpModelUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class PBSPopUpViewModel(
        private val isFromAA: Boolean,
        notificationBellHighlighted: Boolean,
        private val getAAPbsPopUpModelUseCase: GetAAPbsPopUpModelUseCase,
        private val getOAPbsPopUpModelUseCase: GetOAPbsPopUpModelUseCase,
        private val sponsorIdRepository: SponsorIdRepository
) : LifecycleViewModel() {

    /**
     * Navigation results are posted as Event subclasses, so one LiveData carries back, detail and
     * url navigation.
     */
    sealed class PBSPopUpNavigation : Event() {
        class Back : PBSPopUpNavigation()
        class PBSDetail : PBSPopUpNavigation()
        class UrlClicked(val url : String) : PBSPopUpNavigation()
    }

    private val _navigation = MutableLiveData<PBSPopUpNavigation>()
    val navigationEvent: LiveData<PBSPopUpNavigation> = _navigation

    private val _popUpModel = MutableLiveData<PbsPopUpModel>()
    val pbsPopup: LiveData<PbsPopUpModel> = _popUpModel

    /**
     * Both flags are fixed at construction and never change afterwards.
     */
    val fromAA: LiveData<Boolean> = MutableLiveData<Boolean>().`default`(isFromAA)

    val bellHighlighted: LiveData<Boolean> = MutableLiveData<Boolean>().`default`(notificationBellHighlighted)

    private fun getPopUpModelSource(): Observable<PbsPopUpModel> =
            if (isFromAA) getAAPbsPopUpModelUseCase.get() else getOAPbsPopUpModelUseCase.get()

    fun onActionClicked() {

        if (isFromAA) {
            // A missing or non-numeric sponsor id, such as null or "abc", is logged as 0.
            EventAaPersonalBeautyStoreCallToActionTapped(
                sponsorIdRepository.id?.toIntOrNull() ?: 0).log()

            _navigation.postValue(PBSPopUpNavigation.PBSDetail())
        } else {
            // Without a loaded model or a url, the tap produces no navigation.
            _popUpModel.value?.url?.let {
                _navigation.postValue(PBSPopUpNavigation.UrlClicked(it))
            }
        }
    }

    fun onBackClicked() {
        // Dismissal is logged only in the isFromAA case, but back navigation is posted in both.
        if (isFromAA) {
            EventAaPersonalBeautyStoreDismissed(
                sponsorIdRepository.id?.toIntOrNull() ?: 0
            ).log()
        }

        _navigation.postValue(PBSPopUpNavigation.Back())
    }

    override fun onResumePauseObserve(disposeBag: CompositeDisposable) {
        super.onResumePauseObserve(disposeBag)

        // Resubscribes on every resume, refreshing the model that onActionClicked later reads.
        getPopUpModelSource()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .postValueTo(_popUpModel)
                .subscribeIgnoringError()
                .addTo(disposeBag)
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)

        // Logged on every start, including when isFromAA is false.
        EventAaPersonalBeautyStoreShown(
            sponsorIdRepository.id?.toIntOrNull() ?: 0
        ).log()
    }
}
