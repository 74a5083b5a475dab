/*
 * Backs the action buttons for one app in the app suite. It exposes whether that app is installed.
 * Each download, open or share click first logs an analytics event and then calls the shared click
 * listener, keyed by the app's androidId.
 */
package cz.mitalor.feature.mypage.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.livedata.ext.default as default_
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.analytics.domain.model.EventOaAscActionDownload
import cz.mitalor.feature.analytics.domain.model.EventOaAscActionOpen
import cz.mitalor.feature.analytics.domain.model.EventOaAscActionShare
import cz.mitalor.feature.mypage.domain.usecase.IsAppInstalledUseCase
import cz.mitalor.tallavia.appsuite.data.model.AppSharedModel
import cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteClickListener

class ASCActionViewModel(
        private val app: AppSharedModel,
        isAppInstalledUseCase: IsAppInstalledUseCase,
        private val appSuiteClickListener: AppSuiteClickListener
) : LifecycleViewModel() {

    /**
     * The installed flag is computed once, at construction, from app.androidId, and nothing in
     * this class changes it afterwards.
     */
    private val installedState: LiveData<Boolean> = MutableLiveData<Boolean>().default_(isAppInstalledUseCase.isInstalled(app.androidId))

    fun isInstalled() = installedState

    fun onDownloadClicked() {
        EventOaAscActionDownload(app.androidId).log()
        appSuiteClickListener.onDownloadButtonClicked(app.androidId)
    }

    fun onOpenClicked() {
        EventOaAscActionOpen(app.androidId).log()
        appSuiteClickListener.onOpenButtonClicked(app.androidId)
    }

    fun onShareClicked() {
        EventOaAscActionShare(app.androidId).log()
        // Share hands over the whole app model, where download and open pass only its androidId.
        appSuiteClickListener.onShareButtonClicked(app)
    }

}
