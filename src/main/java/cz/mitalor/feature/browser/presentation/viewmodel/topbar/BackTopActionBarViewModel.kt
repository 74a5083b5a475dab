/*
 * Backs a top bar whose only control is a back button: the page calls enableIcons or disableIcons,
 * and the view observes the bar's visibility, the back button's enabled state and back-click
 * events.
 */
package cz.mitalor.feature.browser.presentation.viewmodel.topbar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.viewmodel.LifecycleViewModel

class BackTopActionBarViewModel : LifecycleViewModel(), TopActionBarViewModel {
    private val mutableActionBarVisible = MutableLiveData<Boolean>().default(false)
    val actionBarVisible: LiveData<Boolean> = mutableActionBarVisible

    private val mutableBackEnabled = MutableLiveData<Boolean>().default(false)
    val backEnabled: LiveData<Boolean> = mutableBackEnabled

    private val mutableBackClicked = MutableLiveData<Event>()
    val backClicked: LiveData<Event> = mutableBackClicked

    /**
     * Both flags are the inverse of the argument, so the default page hides the bar, and any other
     * page shows it with back enabled.
     */
    override fun enableIcons(isOnDefaultPage: Boolean) {
        mutableBackEnabled.postValue(!isOnDefaultPage)
        mutableActionBarVisible.postValue(!isOnDefaultPage)
    }

    /**
     * Bar visibility is left unchanged, so a bar that is already shown stays visible with back
     * disabled.
     */
    override fun disableIcons() {
        mutableBackEnabled.postValue(false)
    }

    fun onBackClicked() {
        mutableBackClicked.postValue(Event())
    }
}
