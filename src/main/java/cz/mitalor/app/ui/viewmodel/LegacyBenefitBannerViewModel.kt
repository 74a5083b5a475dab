/*
 * Drives a benefit banner whose content comes from a use case and whose visibility depends on
 * which page is loaded. While started, onStartStopObserve loads the banner and stores its URL,
 * enabled flag and text. onDefaultPageLoaded and onOtherPageLoaded record the current page and
 * then recompute or hide visibility. onOfferClicked logs an analytics event chosen by user type
 * and posts the URL as a click event.
 */
package cz.mitalor.app.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.app.domain.usecase.GetLegacyBenefitBannerUseCase
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.base.rx.ext.subscribeLoggingW
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.analytics.domain.model.EventOaBenefitBannerOpenedConsultant
import cz.mitalor.feature.analytics.domain.model.EventOaBenefitBannerOpenedVip

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

abstract class LegacyBenefitBannerViewModel(
    private val getLegacyBenefitBannerUseCase: GetLegacyBenefitBannerUseCase,
    private val userIsEndCustomer: Boolean = false
) : LifecycleViewModel(), BenefitBannerViewModel {

    companion object

    private var offerUrl: String? = null
    /**
     * It is set by the page callbacks and read inside the IO-thread subscriber, so it is volatile
     * to make the latest write visible there.
     */
    @Volatile
    private var defaultPageShown = false
    private val mutableOfferEnabled = MutableLiveData<Boolean>()

    private val mutableOfferClicked = MutableLiveData<DataEvent<String>>()
    override val offerClicked: LiveData<DataEvent<String>> = mutableOfferClicked

    private val mutableOfferVisible = MutableLiveData<Boolean>()
    override val offerVisible: LiveData<Boolean> = mutableOfferVisible

    private val mutableOfferText = MutableLiveData<String>()
    override val offerText: LiveData<String> = mutableOfferText

    fun onDefaultPageLoaded() {
        defaultPageShown = true
        // This reads the value of LiveData that were filled with postValue, so a posted but
        // undelivered value is missed here. A banner arriving later is covered by the
        // defaultPageShown branch in the subscriber.
        mutableOfferVisible.postValue(isOfferShown(mutableOfferEnabled.value, offerText.value, offerUrl))
    }

    /**
     * Example: enabled true, text "x" and url "" give false; a null enabled also gives false.
     */
    private fun isOfferShown(enabled: Boolean?, text: String?, url: String?) =
        enabled == true && !text.isNullOrEmpty() && !url.isNullOrEmpty()

    fun onOtherPageLoaded() {
        defaultPageShown = false
        // Hidden on any other page, whatever the banner data says.
        mutableOfferVisible.postValue(false)
    }

    override fun onOfferClicked() {
        // Does nothing until a loaded banner has supplied a URL.
        offerUrl?.let { url ->
            if (userIsEndCustomer) EventOaBenefitBannerOpenedVip(url).log()
            else EventOaBenefitBannerOpenedConsultant(url).log()

            mutableOfferClicked.postValue(DataEvent(url))
        }
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)

        // Each error is delayed one second and then resubscribes. On the fourth error, take(3) has
        // completed the errors stream, which ends the chain with completion rather than an error.
        getLegacyBenefitBannerUseCase.get(userIsEndCustomer)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            // retry up to three times, one second apart
            .retryWhen { errors -> errors.take(3).delay(1, TimeUnit.SECONDS) }
            .subscribeLoggingW { benefitBannerModel ->
                this.offerUrl = benefitBannerModel.url
                mutableOfferEnabled.postValue(benefitBannerModel.enabled)
                mutableOfferText.postValue(benefitBannerModel.text)

                // End customers get visibility straight from enabled; others also need
                // the default page, text and URL.
                if (userIsEndCustomer) {
                    mutableOfferVisible.postValue(benefitBannerModel.enabled)
                } else if (defaultPageShown) {
                    // When the default page is not shown, nothing is posted here;
                    // onDefaultPageLoaded computes visibility later from the stored values.
                    mutableOfferVisible.postValue(
                        isOfferShown(benefitBannerModel.enabled, benefitBannerModel.text, benefitBannerModel.url)
                    )
                }
            }
            .addTo(disposeBag)
    }
}
