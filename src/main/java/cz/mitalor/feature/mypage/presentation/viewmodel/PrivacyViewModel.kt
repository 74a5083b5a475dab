/*
 * Drives a privacy policy screen. The URL is read once from the string repository at construction,
 * a plain WebViewClient is exposed for the WebView, and back clicks emit a close event.
 */
package cz.mitalor.feature.mypage.presentation.viewmodel

import android.webkit.WebViewClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.base.livedata.ext.default as default_
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.mypage.R

class PrivacyViewModel(stringRepository: StringRepository) : LifecycleViewModel() {

    val webviewClient = WebViewClient()

    val url: LiveData<String> = MutableLiveData<String>().default_(
            stringRepository.getStringById(R.string.url_privacy_policy)
    )

    private val closeEventSource = MutableLiveData<Event>()
    val closeEvent: LiveData<Event> = closeEventSource

    fun onBackClicked() {
        // postValue lets this run from any thread, and observers receive the Event later on the
        // main thread.
        closeEventSource.postValue(Event())
    }

}
