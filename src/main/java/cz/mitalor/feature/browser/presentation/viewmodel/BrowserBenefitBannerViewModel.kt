/*
 * Controls the benefit banner in the browser. While the lifecycle observes, it loads the
 * customer's VIP flag, fetches the banner for that flag, and stores the url, text and enabled
 * flag. Whether the banner is visible also depends on the default-page state, which the host must
 * update through onDefaultPageLoaded and onOtherPageLoaded on each navigation. onOfferClicked logs
 * an analytics event and emits the url.
 */
package cz.mitalor.feature.browser.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.usecase.GetLegacyBenefitBannerUseCase
import cz.mitalor.app.ui.viewmodel.BenefitBannerViewModel
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.base.rx.ext.subscribeLoggingW
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.analytics.domain.model.EventOaBenefitBannerOpenedConsultant
import cz.mitalor.feature.analytics.domain.model.EventOaBenefitBannerOpenedVip
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class BrowserBenefitBannerViewModel(
    private val customerProfileRepository: CustomerProfileRepository,
    private val legacyBenefitBannerUseCase: GetLegacyBenefitBannerUseCase,
) : LifecycleViewModel(),
    BenefitBannerViewModel {

    private val offerUrl = MutableLiveData<String>()
    private val vipCustomer = MutableLiveData<Boolean>()
    private val offerEnabled = MutableLiveData<Boolean>()
    /**
     * It is written from page-load callbacks and read in the subscriber on the io thread.
     */
    @Volatile
    private var defaultPageShown = false

    private val mutableOfferVisible = MutableLiveData<Boolean>().default(false)
    override val offerVisible: LiveData<Boolean> = mutableOfferVisible

    private val mutableOfferText = MutableLiveData<String>()
    override val offerText: LiveData<String> = mutableOfferText

    private val mutableOfferClicked = MutableLiveData<DataEvent<String>>()
    override val offerClicked: LiveData<DataEvent<String>> = mutableOfferClicked

    fun onDefaultPageLoaded() {
        defaultPageShown = true
        // This uses values already posted. If banner data has not arrived yet, it yields false,
        // and the subscriber recomputes visibility once the data arrives.
        mutableOfferVisible.postValue(isOfferShown(offerEnabled.value, offerText.value, offerUrl.value))
    }

    /**
     * Example: enabled true and text set but url null gives false. enabled null also gives false.
     */
    private fun isOfferShown(enabled: Boolean?, text: String?, url: String?) =
        enabled == true && !text.isNullOrEmpty() && !url.isNullOrEmpty()

    /**
     * Nothing happens until offerUrl has a value. A null VIP flag logs the consultant event.
     */
    override fun onOfferClicked() {
        offerUrl.value?.let {
            if (vipCustomer.value == true) {
                EventOaBenefitBannerOpenedVip(it).log()
            } else {
                EventOaBenefitBannerOpenedConsultant(it).log()
            }
            mutableOfferClicked.postValue(DataEvent(it))
        }
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)

        customerProfileRepository
            .customerProfile
            .map { it.isVipCustomer }
            .postValueTo(vipCustomer)
            .flatMap {
                legacyBenefitBannerUseCase.get(it)
            }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .retryWhen {
                it.take(3)
                    .delay(1, TimeUnit.SECONDS)
            }.subscribeLoggingW {
                offerUrl.postValue(it.url)
                offerEnabled.postValue(it.enabled)
                mutableOfferText.postValue(it.text)
                // For VIP customers, visibility follows enabled at once; others also need the
                // default page, text and url.
                if(vipCustomer.value == true){
                    mutableOfferVisible.postValue(it.enabled)
                } else if (defaultPageShown) {
                    mutableOfferVisible.postValue(isOfferShown(it.enabled, it.text, it.url))
                }
            }.addTo(disposeBag)
    }

    /**
     * Hides the banner at once. It can show again only after onDefaultPageLoaded or, for VIP
     * customers, a new emission.
     */
    fun onOtherPageLoaded() {
        defaultPageShown = false
        mutableOfferVisible.postValue(false)
    }

    companion object
}
