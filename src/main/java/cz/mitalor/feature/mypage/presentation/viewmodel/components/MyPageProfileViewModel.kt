/*
 * Turns the customer profile stream into display strings and a profile picture URL for the my page
 * header. onStartStopObserve subscribes to the repository profile on io threads. Every emitted
 * profile goes through bindProfile, which posts the id, consultant number, title and full name.
 * Then loadProfilePicture starts for that customer id, and its result lands in imageUrl. All
 * writes use postValue because they happen off the main thread.
 */
package cz.mitalor.feature.mypage.presentation.viewmodel.components

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.load.model.GlideUrl
import cz.mitalor.app.domain.model.CustomerProfileModel
import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.base.livedata.ext.default as default_
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.mypage.R
import cz.mitalor.feature.mypage.domain.model.MyPageNavigationEvent
import cz.mitalor.feature.mypage.domain.usecase.GetProfilePictureUrlUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class MyPageProfileViewModel(
    stringRepository: StringRepository,
    private val customerProfileRepository: CustomerProfileRepository,
    private val getProfilePictureUrlUseCase: GetProfilePictureUrlUseCase,
) : LifecycleViewModel() {

    /**
     * Nothing in this class writes to greetings after construction, so it keeps the greeting
     * resource string handed to default_.
     */
    val greetings: LiveData<String> = MutableLiveData<String>()
        .default_(stringRepository.getStringById(R.string.lbl_greeting))

    private val customerIdData = MutableLiveData<String>()
    val customerId: LiveData<String> = customerIdData

    private val consultantNumberData = MutableLiveData<String>()
    val consultantNumber: LiveData<String> = consultantNumberData

    private val localizedTitleData = MutableLiveData<String>()
    val localizedTitle: LiveData<String> = localizedTitleData

    private val usernameData = MutableLiveData<String>()
    val username: LiveData<String> = usernameData

    private val imageUrlData = MutableLiveData<GlideUrl>()
    val imageUrl: LiveData<GlideUrl> = imageUrlData

    private val navigationEventData = MutableLiveData<MyPageNavigationEvent>()
    val navigationEvent: LiveData<MyPageNavigationEvent> = navigationEventData

    /**
     * Public for tests; in normal flow it is started from onStartStopObserve with the same
     * disposeBag, so the picture request is disposed together with the profile subscription.
     */
    @VisibleForTesting
    fun loadProfilePicture(customerId: Long, disposeBag: CompositeDisposable) {
        getProfilePictureUrlUseCase.getUrl(customerId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(imageUrlData)
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    @VisibleForTesting
    fun bindProfile(profile: CustomerProfileModel) {
        // First name followed by a space, or nothing when there is no first name
        val firstName = profile.firstName?.let { "$it " }?.trimStart().orEmpty()
        val lastName = profile.lastName
        // trimStart runs after the space is added, so a null, empty or all-blank first name
        // becomes "" and leaves no leading space. For example, null with "Smith" gives "Smith",
        // and "Ann" with "Smith" gives "Ann Smith".
        val customerFullName = "$firstName$lastName"

        customerIdData.postValue(profile.customerId.toString())
        consultantNumberData.postValue(profile.consultantNumber.toString())

        val localizedTitle = profile.localizedTitle
        // A null or empty localized title falls back to posting customerCategoryDescription
        // instead.
        if (!localizedTitle.isNullOrEmpty()) {
            localizedTitleData.postValue(profile.localizedTitle)
        } else {
            localizedTitleData.postValue(profile.customerCategoryDescription)
        }
        usernameData.postValue(customerFullName)
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)

        customerProfileRepository.customerProfile
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnNext { customerProfile ->
                bindProfile(customerProfile)
                // This runs for each profile emission, so every new profile starts a fresh picture
                // lookup added to the same bag.
                loadProfilePicture(customerProfile.customerId, disposeBag)
            }

            .subscribeIgnoringError()
            .addTo(disposeBag)
    }
}
