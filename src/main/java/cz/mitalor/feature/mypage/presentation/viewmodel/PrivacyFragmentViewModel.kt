/*
 * Backs the privacy-policy screen: it hands the view a plain WebViewClient and the policy URL,
 * which is read once from string resources at construction, and reports back presses as close
 * events.
 */
package cz.mitalor.feature.mypage.presentation.viewmodel

import android.webkit.WebViewClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.mypage.R

class PrivacyFragmentViewModel(stringRepository: StringRepository) : LifecycleViewModel() {

    val webviewClient = WebViewClient()
    val url: LiveData<String> = MutableLiveData<String>().default(
        stringRepository.getStringById(R.string.url_privacy_policy)
    )

    private val closeEventSource = MutableLiveData<Event>()
    val closeEvent: LiveData<Event> = closeEventSource

    fun onBackClicked() {
        // Each press posts a new Event, and postValue delivers it on the main thread.
        closeEventSource.postValue(Event())
    }
}
