/*
 * Drives a My Page component that shows beauty point KPIs with labels chosen by market type. On
 * each start/stop observation it builds two Rx streams: one maps the market type to translations,
 * the other formats beauty points. Each stream hands its results to its own LiveData through
 * postValueTo. Both streams are subscribed together on the io scheduler, and a failure in either
 * one posts false to visible. The four LiveData pairs are the only state the view reads.
 */
package cz.mitalor.feature.mypage.presentation.viewmodel.components

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.domain.repository.MarketTypeRepository
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.mypage.domain.model.BeautyKpiTranslationsModel
import cz.mitalor.feature.mypage.domain.model.BeautyPointsKpiPresentationModel
import cz.mitalor.feature.mypage.domain.repository.BeautyPointsRepository
import cz.mitalor.feature.mypage.domain.usecase.FormatBeautyPointValuesUseCase
import cz.mitalor.feature.mypage.domain.usecase.GetBeautyKpiTranslationsUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class MyPageBeautyPointsKPIViewModel(
    private val marketTypeRepository: MarketTypeRepository,
    private val beautyPointsRepository: BeautyPointsRepository,
    private val getBeautyKpiTranslationsUseCase: GetBeautyKpiTranslationsUseCase,
    private val formatBeautyPointValuesUseCase: FormatBeautyPointValuesUseCase
) : LifecycleViewModel() {

    private val mutableVisible = MutableLiveData<Boolean>()
    val visible: LiveData<Boolean> = mutableVisible

    private val mutableLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = mutableLoading

    private val mutableKpis = MutableLiveData<BeautyPointsKpiPresentationModel>()
    val kpis: LiveData<BeautyPointsKpiPresentationModel> = mutableKpis

    private val mutableLabels = MutableLiveData<BeautyKpiTranslationsModel>()
    val labels: LiveData<BeautyKpiTranslationsModel> = mutableLabels

    /**
     * Every subscription goes into the supplied disposeBag, so disposing that bag stops both
     * streams.
     */
    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)

        val translations = marketTypeRepository.get()
            .map(getBeautyKpiTranslationsUseCase::get)
            .postValueTo(mutableLabels)

        // Subscribing marks the component visible and loading. Loading is cleared after each
        // formatted value has gone through postValueTo.
        val beautyPoints = beautyPointsRepository.getBeautyPoints()
            .flatMap(formatBeautyPointValuesUseCase::format)
            .postValueTo(mutableKpis)
            .doOnSubscribe {
                mutableVisible.postValue(true)
                mutableLoading.postValue(true)
            }
            .doAfterNext {
                mutableLoading.postValue(false)
            }

        // combineLatest serves only to subscribe both streams at once. ignoreElements drops the
        // combined pairs, because the results already reach LiveData as side effects. The error
        // handler hides the component if either stream fails.
        Observables.combineLatest(translations, beautyPoints)
            .ignoreElements()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnError { mutableVisible.postValue(false) }
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }
}
