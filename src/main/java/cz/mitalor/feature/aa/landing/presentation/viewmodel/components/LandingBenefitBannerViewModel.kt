/*
 * Drives a benefit banner from the market settings stream. A non-null banner model shows the
 * banner and stores its text and URL. A null model only hides it. The stored URL stays private and
 * is read when the offer is clicked, which logs an analytics event and posts the click. Until a
 * banner model with a non-null URL has been delivered, clicks do nothing.
 */
package cz.mitalor.feature.aa.landing.presentation.viewmodel.components

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.domain.repository.AAMarketSettingsRepository
import cz.mitalor.app.ui.viewmodel.BenefitBannerViewModel
import cz.mitalor.base.livedata.ext.default as default_
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.base.rx.ext.subscribeLoggingW
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.analytics.domain.model.EventAaBenefitBannerOpened
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class LandingBenefitBannerViewModel(
    aaMarketSettingsRepository: AAMarketSettingsRepository
) : LifecycleViewModel(), BenefitBannerViewModel {

    private val marketSettings = aaMarketSettingsRepository

    private val offerUrlSource = MutableLiveData<String>()

    private val offerVisibleSource = MutableLiveData<Boolean>().default_(false)

    override val offerVisible: LiveData<Boolean> = offerVisibleSource

    private val offerTextSource = MutableLiveData<String>()

    override val offerText: LiveData<String> = offerTextSource

    private val offerClickedSource = MutableLiveData<DataEvent<String>>()

    override val offerClicked: LiveData<DataEvent<String>> = offerClickedSource

    override fun onOfferClicked() {
        // postValue sets this value later on the main thread. So before the first banner arrives,
        // or when the model's URL is null, the value is null and nothing is logged or posted.
        val url = offerUrlSource.value
        if (url != null) {
            EventAaBenefitBannerOpened(url).log()
            offerClickedSource.postValue(DataEvent(url))
        }
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        // The subscription is added to the given bag and lasts only as long as that bag.
        marketSettings.marketSettings
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map { it.benefitBanner }
                .subscribeLoggingW { benefitBannerModel ->
                    if (benefitBannerModel != null) {
                        offerVisibleSource.postValue(true)
                        offerTextSource.postValue(benefitBannerModel.text)
                        offerUrlSource.postValue(benefitBannerModel.url)
                    } else {
                        // Only visibility is reset here. The earlier text and URL stay stored, so
                        // a later click would still use the last URL.
                        offerVisibleSource.postValue(false)
                    }
                }.addTo(disposeBag)
    }


}
