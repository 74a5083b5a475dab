/*
 * Backs the reward shop row on my page. Visibility comes from the reward shop use case while
 * lifecycle observation is active, and the title and description are fixed resource strings. A
 * click logs an analytics event before posting an OpenUrl navigation event with the reward shop
 * URL.
 */
package cz.mitalor.feature.mypage.presentation.viewmodel.components

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.base.livedata.ext.default as default_
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.analytics.domain.model.EventOaEcMyPageRewardShop
import cz.mitalor.feature.mypage.R
import cz.mitalor.feature.mypage.domain.model.MyPageNavigationEvent
import cz.mitalor.feature.mypage.domain.usecase.HasRewardShopUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class MyPageRewardShopViewModel(
    private val stringRepository: StringRepository,
    private val hasRewardShopUseCase: HasRewardShopUseCase,
) : LifecycleViewModel() {

    /**
     * Starts as false, so the row stays hidden until hasRewardShop delivers a value.
     */
    private val visibleData = MutableLiveData<Boolean>()
        .default_(false)
    val visible: LiveData<Boolean> = visibleData

    private val titleData = MutableLiveData<String>()
        .default_(stringRepository.getStringById(R.string.lbl_reward_shop_title))
    val title: LiveData<String> = titleData

    private val descriptionData = MutableLiveData<String>()
        .default_(stringRepository.getStringById(R.string.lbl_reward_shop_message))
    val description: LiveData<String> = descriptionData

    private val navigationEventData = MutableLiveData<MyPageNavigationEvent>()
    val navigationEvent: LiveData<MyPageNavigationEvent> = navigationEventData

    /**
     * The URL is read from string resources on each click. The event is logged first, then the
     * navigation is posted with postValue, which also works from a non-main thread.
     */
    fun onClick() {
        EventOaEcMyPageRewardShop().log()
        val url = stringRepository.getStringById(R.string.url_reward_shop)
        navigationEventData.postValue(MyPageNavigationEvent.OpenUrl(url))
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)

        // Each result is routed into visibleData through postValueTo on io threads, and the
        // subscription lives in disposeBag.
        hasRewardShopUseCase.hasRewardShop()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(visibleData)
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }
}
