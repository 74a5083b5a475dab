/*
 * Shows a landing-page benefit banner. Each time onStartStopObserve runs, it reads the landing
 * page contents on an IO thread, takes their benefitBanner and posts its visibility, text and URL
 * into LiveData. A click takes the stored URL, logs an analytics event with it and sends it once
 * through offerClicked as a DataEvent. The URL is private, so the UI only gets it through the
 * click event.
 */
package cz.mitalor.feature.aa.landing.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.app.ui.viewmodel.BenefitBannerViewModel
import cz.mitalor.base.livedata.ext.default as default_
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.base.rx.ext.subscribeLoggingW
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.aa.landing.domain.repository.LandingPageContentsRepository
import cz.mitalor.feature.analytics.domain.model.EventAaBenefitBannerOpened

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class LandingBenefitBannerViewModel(
    private val landingPageContentsRepository: LandingPageContentsRepository
) : LifecycleViewModel(), BenefitBannerViewModel {

    private val offerUrl: MutableLiveData<String> = MutableLiveData()

    private val offerVisibleData = MutableLiveData<Boolean>().default_(false)
    override val offerVisible: LiveData<Boolean> = offerVisibleData
    private val offerTextData = MutableLiveData<String>()
    override val offerText: LiveData<String> = offerTextData

    private val offerClickedData = MutableLiveData<DataEvent<String>>()
    override val offerClicked: LiveData<DataEvent<String>> = offerClickedData

    override fun onOfferClicked() {
        // Does nothing until a URL has arrived. Because the URL is posted, this read sees it only
        // after the main thread has applied the post.
        offerUrl.value?.let {
            EventAaBenefitBannerOpened(it).log()
            offerClickedData.postValue(DataEvent(it))
        }
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        // Every value is posted, not set, because the subscriber runs on an IO thread. The
        // subscription is added to disposeBag, so it ends when that bag is disposed.
        landingPageContentsRepository.getContents().subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { it.benefitBanner }
            .subscribeLoggingW { banner ->
                if (banner == null) {
                    // A missing banner only hides it. Text and URL keep any earlier values.
                    offerVisibleData.postValue(false)
                } else {
                    offerVisibleData.postValue(true)
                    offerTextData.postValue(banner.text)
                    offerUrl.postValue(banner.url)
                }
            }.addTo(disposeBag)
    }
}
