/*
 * Backs the "follow us" block of My Page by exposing its header texts, social button URLs, a
 * custom profile, per-network visibility flags and navigation events as LiveData.
 * onStartStopObserve subscribes to the two GetFollowUsButtonsUseCase streams on the io scheduler
 * and posts each result into a private MutableLiveData. The public read-only view of that LiveData
 * feeds MediatorLiveData flags, which recompute visibility through isValid on every emission. The
 * subscriptions are added to the disposeBag passed in, so they end when that bag is disposed.
 * openIfValid turns a URL that passes both of its checks into an OpenExternalBrowser event.
 */
package cz.mitalor.feature.mypage.presentation.viewmodel.components

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.domain.model.FollowUsButtonsModel
import cz.mitalor.app.domain.model.FollowUsCustomProfileModel
import cz.mitalor.app.ui.viewmodel.components.FollowUsViewModel
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.mypage.R
import cz.mitalor.feature.mypage.domain.model.MyPageNavigationEvent
import cz.mitalor.feature.mypage.domain.usecase.GetFollowUsButtonsUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class MyPageFollowUsViewModel(
    stringRepository: StringRepository,
    private val getFollowUsButtonsUseCase: GetFollowUsButtonsUseCase
) : FollowUsViewModel, LifecycleViewModel() {

    override val title =
        MutableLiveData<String>()
            .default(
                stringRepository.getStringById(R.string.lbl_follow_us_header)
            )

    /**
     * Private writable backing for followUsButtons; in this class only onStartStopObserve writes
     * to it.
     */
    private val mutableFollowUsButtons =
        MutableLiveData<FollowUsButtonsModel>()

    override val followUsButtons: LiveData<FollowUsButtonsModel> = mutableFollowUsButtons

    /**
     * Each flag recomputes whenever followUsButtons emits and holds no value before the first
     * emission. Each button flag reads a different URL field of the same model.
     */
    override val facebookVisible: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(followUsButtons) {
                postValue(isValid(it.facebookUrl))
            }
        }

    override val instagramVisible: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(followUsButtons) {
                postValue(isValid(it.instagramUrl))
            }
        }

    override val telegramVisible: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(followUsButtons) {
                postValue(isValid(it.telegramUrl))
            }
        }

    override val vkVisible: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(followUsButtons) {
                postValue(isValid(it.vkUrl))
            }
        }

    private val mutableFollowUsCustomProfile =
        MutableLiveData<FollowUsCustomProfileModel>()

    override val followUsCustomProfile: LiveData<FollowUsCustomProfileModel> =
        mutableFollowUsCustomProfile

    /**
     * Both header titles are looked up once, at construction, through StringRepository.
     */
    override val customProfileTitle =
        MutableLiveData<String>()
            .default(
                stringRepository.getStringById(R.string.lbl_follow_us_custom_header)
            )

    /**
     * Unlike the titles, the link labels are literal texts that do not come from StringRepository.
     */
    override val customProfileInstagramText =
        MutableLiveData<String>().default("Instagram")

    override val customProfileFacebookText =
        MutableLiveData<String>().default("Facebook")

    /**
     * The custom-profile flags depend only on followUsCustomProfile, so they can change
     * independently of the button flags.
     */
    override val facebookCustomProfileVisible: LiveData<Boolean> =
                MediatorLiveData<Boolean>().apply {
                    addSource(followUsCustomProfile) {
                        postValue(isValid(it.facebookUrl))
                    }
                }

    override val instagramCustomProfileVisible: LiveData<Boolean> =
                MediatorLiveData<Boolean>().apply {
                    addSource(followUsCustomProfile) {
                        postValue(isValid(it.instagramUrl))
                    }
                }

    private val mutableNavigationEvent =
        MutableLiveData<MyPageNavigationEvent>()

    /**
     * This LiveData is not an override, so observers need the concrete MyPageFollowUsViewModel
     * type rather than FollowUsViewModel to see it.
     */
    val navigationEvent: LiveData<MyPageNavigationEvent> =
        mutableNavigationEvent

    /**
     * Both chains are added to disposeBag, so disposing it cancels them. A later call with a new
     * bag subscribes again and reloads both models.
     */
    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)

        getFollowUsButtonsUseCase.getFollowUsButtons()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(mutableFollowUsButtons)
            .subscribeIgnoringError()
            .addTo(disposeBag)

        // The custom profile runs as a separate chain, so its result is posted even if the buttons
        // stream produces nothing.
        getFollowUsButtonsUseCase.getCustomProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(mutableFollowUsCustomProfile)
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    /**
     * The explicit null check smart-casts url to String so it can be passed to
     * OpenExternalBrowser; isValid() alone takes a nullable argument and gives no such cast. Only
     * URLs passing both checks produce a navigation event.
     */
    override fun openIfValid(url: String?) {
        if (isValid(url) && url != null) {
            // postValue can be called from any thread, and the event reaches observers on the main
            // thread.
            mutableNavigationEvent.postValue(
                MyPageNavigationEvent.OpenExternalBrowser(
                    url = url
                )
            )
        }
    }

}
