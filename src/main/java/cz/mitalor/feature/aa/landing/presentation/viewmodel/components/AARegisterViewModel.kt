/*
 * Backs an expandable register row. Its title, icon and option texts are looked up once in the
 * constructor. The registration settings come from the market settings stream while the owner
 * observes. Those settings decide visibleOrGone, and clicking the row flips the arrow between UP
 * and DOWN. A button click turns a URL into a posted open-link event.
 */
package cz.mitalor.feature.aa.landing.presentation.viewmodel.components

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.domain.model.aa.RegistrationModel
import cz.mitalor.app.domain.repository.AAMarketSettingsRepository
import cz.mitalor.app.domain.repository.AAStringRepository
import cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel
import cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel.ArrowOrientation
import cz.mitalor.base.livedata.ext.default as default_
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.aa.landing.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class AARegisterViewModel(
    stringRepository: AAStringRepository,
    private val marketSettingsRepository: AAMarketSettingsRepository
) : LifecycleViewModel(), SecondaryRowViewModel {

    override val title: LiveData<String> =
        MutableLiveData<String>().default_(stringRepository.getStringById(R.string.aa_register_header))
    override val iconId: LiveData<Int> = MutableLiveData<Int>().default_(R.drawable.ic_register)

    private val arrowOrientationSource = MutableLiveData<ArrowOrientation>().default_(ArrowOrientation.DOWN)

    override val arrowOrientation: LiveData<ArrowOrientation> = arrowOrientationSource

    val registerAsBpText: LiveData<String> =
        MutableLiveData<String>().default_(stringRepository.getStringById(R.string.aa_register_as_bp))

    val registerAsVipText: LiveData<String> =
        MutableLiveData<String>().default_(stringRepository.getStringById(R.string.aa_register_as_vip))

    val learnMoreText: LiveData<String> =
        MutableLiveData<String>().default_(stringRepository.getStringById(R.string.aa_register_learn_more))

    val registerText: LiveData<String> =
        MutableLiveData<String>().default_(stringRepository.getStringById(R.string.aa_register))

    private val registrationSource = MutableLiveData<RegistrationModel>()

    val registration: LiveData<RegistrationModel> = registrationSource

    // Visible when at least one registration option is enabled
    val visibleOrGone: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // No value is emitted until the first registration model arrives, so visibility stays
        // unset before then.
        addSource(registration) { postValue(it.registerAsVipEnabled || it.registerAsBpEnabled) }
    }

    private val openUrlSource = MutableLiveData<DataEvent<Uri>>()

    val openUrl: LiveData<DataEvent<Uri>> = openUrlSource

    override fun onClick() {
        // Works from the current arrow value, which starts as DOWN, so the first click posts UP.
        // If the value were null, the click would do nothing.
        arrowOrientation.value?.let {
            if (it == ArrowOrientation.UP) {
                arrowOrientationSource.postValue(ArrowOrientation.DOWN)
            } else if (it == ArrowOrientation.DOWN) {
                arrowOrientationSource.postValue(ArrowOrientation.UP)
            }
        }
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        // Each start or stop cycle subscribes again with the bag it is given. The subscription
        // lasts only as long as that bag, and the mapped registration is posted into
        // registrationSource.
        marketSettingsRepository.marketSettings
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .map { it.registration }
                .postValueTo(registrationSource)
                .subscribeIgnoringError()
                .addTo(disposeBag)
    }

    /**
     * A null URL does nothing and returns null. Any other string is parsed and posted as a
     * DataEvent for the view to open.
     */
    fun onButtonClick(url: String?) = url?.let {
        Uri.parse(url)?.let { openUrlSource.postValue(DataEvent(it)) }
    }

}
