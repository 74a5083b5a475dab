/*
 * Supplies a follow-us section with a title, the follow-us button URLs, the custom profile URLs
 * and a visibility flag for each network. When lifecycle observation starts, two streams from the
 * use case run on the IO scheduler and post into private live data. Mediator flags then recompute
 * Facebook and Instagram visibility from each emitted model by passing its URL through isValid,
 * while Telegram and VK are fixed at false. Link clicks go through openIfValid, which posts the
 * parsed URI wrapped in a DataEvent to openUrl for the view to observe. Both subscriptions are
 * added to the supplied disposable bag.
 */
package cz.mitalor.feature.aa.landing.presentation.viewmodel.components

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.domain.model.FollowUsButtonsModel
import cz.mitalor.app.domain.model.FollowUsCustomProfileModel
import cz.mitalor.app.domain.repository.AAStringRepository
import cz.mitalor.app.ui.viewmodel.components.FollowUsViewModel
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.aa.landing.R
import cz.mitalor.feature.aa.landing.domain.usecase.GetAAFollowUsButtonsUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class AAFollowUsViewModel(
    stringRepository: AAStringRepository,
    private val getAAFollowUsButtonsUseCase: GetAAFollowUsButtonsUseCase
) : LifecycleViewModel(), FollowUsViewModel {

    override val title: LiveData<String> = MutableLiveData<String>().default(
        stringRepository.getStringById(R.string.aa_follow_us_header)
    )

    private val followUsButtonsData = MutableLiveData<FollowUsButtonsModel>()
    override val followUsButtons: LiveData<FollowUsButtonsModel> = followUsButtonsData

    /**
     * The mediator only follows its source while it has an active observer, and it uses postValue,
     * so the flag arrives asynchronously after each new buttons model rather than in the same
     * call.
     */
    override val facebookVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(followUsButtons) { postValue(isValid(it.facebookUrl)) }
    }

    override val instagramVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(followUsButtons) { postValue(isValid(it.instagramUrl)) }
    }

    /**
     * Telegram and VK flags are never updated after this default, so those buttons stay hidden
     * whatever the model holds.
     */
    override val telegramVisible: LiveData<Boolean> = MutableLiveData<Boolean>().default(false)

    override val vkVisible: LiveData<Boolean> = MutableLiveData<Boolean>().default(false)

    private val followUsCustomProfileData = MutableLiveData<FollowUsCustomProfileModel>()
    override val followUsCustomProfile: LiveData<FollowUsCustomProfileModel> = followUsCustomProfileData

    override val customProfileTitle: LiveData<String> = MutableLiveData<String>().default(
        stringRepository.getStringById(R.string.aa_follow_us_custom_header)
    )

    override val customProfileInstagramText: LiveData<String> = MutableLiveData<String>().default(
        "Instagram"
    )

    override val customProfileFacebookText: LiveData<String> = MutableLiveData<String>().default(
        "Facebook"
    )

    /**
     * This mirrors the button flags but reads the custom profile model, so the two groups can
     * differ in visibility.
     */
    override val facebookCustomProfileVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(followUsCustomProfile) { postValue(isValid(it.facebookUrl)) }
    }

    override val instagramCustomProfileVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(followUsCustomProfile) { postValue(isValid(it.instagramUrl)) }
    }

    private val openUrlData = MutableLiveData<DataEvent<Uri>>()
    val openUrl: LiveData<DataEvent<Uri>> = openUrlData

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        // Both streams are consumed on IO threads, which is why their results are posted into the
        // live data rather than set directly.
        getAAFollowUsButtonsUseCase.followUsButtons
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(followUsButtonsData)
            .subscribeIgnoringError()
            .addTo(disposeBag)

        getAAFollowUsButtonsUseCase.customProfile
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(followUsCustomProfileData)
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    /**
     * Nothing is posted when url fails isValid or when parsing yields null.
     */
    override fun openIfValid(url: String?) {
        if (isValid(url)) {
            val uri = Uri.parse(url) ?: return
            openUrlData.postValue(DataEvent(uri))
        }
    }
}
