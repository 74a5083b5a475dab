/*
 * Backs the app suite screen. It injects its dependencies in the constructor, refreshes the suite
 * data and the consultant number in onResume, and exposes the suite items and a derived title as
 * LiveData. appSuiteClickListener forwards download and open clicks to the analytics listener. It
 * sends share clicks either to a freshly built dynamic-link listener or to the analytics listener,
 * depending on the shared item's Android id. Subscriptions started in onResume go into the base
 * class wrapper, so they end with the ViewModel.
 */
package cz.mitalor.oriflamebrowser.legacy.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import cz.mitalor.app.domain.model.AppFlavor
import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.tallavia.appsuite.AppSuiteContainer
import cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels
import cz.mitalor.tallavia.appsuite.data.model.AppSharedModel
import cz.mitalor.tallavia.appsuite.ui.listener.AnalyticsAppSuiteClickListener
import cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteClickListener
import cz.mitalor.tallavia.appsuite.ui.listener.FirebaseAppSuteClickListener
import cz.mitalor.oriflamebrowser.legacy.LegacyApp
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager
import cz.mitalor.oriflamebrowser.legacy.domain.AppSuiteInteractor
import javax.inject.Inject

class AppSuiteViewModel(application: Application) : BaseViewModel(application) {

    @Inject
    lateinit var asc: AppSuiteContainer

    @Inject
    lateinit var appSuiteInteractor: AppSuiteInteractor

    @Inject
    lateinit var profileRepository: CustomerProfileRepository

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Only onResume fills this, from the first customer profile emission; it stays unset if that
     * lookup fails.
     */
    private val consultantNumber = MutableLiveData<String>()

    init {
        // Injection must run before any other member is used, because the lazy listeners and
        // onResume read the lateinit fields and would throw if it were skipped.
        LegacyApp.appComponent.inject(this)
    }

    val analyticsListener: AppSuiteClickListener by lazy {
        AnalyticsAppSuiteClickListener(context, appSuiteInteractor)
    }

    val firebaseListener: AppSuiteClickListener
        // The consultant number is read each time this listener is accessed. If that happens
        // before onResume posts a value, the link is built with an empty string, but later
        // shares pick up the posted value.
        get() = FirebaseAppSuteClickListener(
                context,
                FirebaseAppSuteClickListener.LinkConfig(consultantNumber.value ?: "", "https://links.example/",
                        LegacyApp.appBuildConfig.flavor == AppFlavor.STORE),
                FirebaseDynamicLinks.getInstance(),
                appSuiteInteractor
        )

    /**
     * Built once on first access. Share clicks are split by the item's package id, while download
     * and open clicks are only tracked.
     */
    val appSuiteClickListener: AppSuiteClickListener by lazy {
        object : AppSuiteClickListener {
            override fun onDownloadButtonClicked(packageId: String) {
                analyticsListener.onDownloadButtonClicked(packageId)
            }

            override fun onOpenButtonClicked(packageId: String) {
                analyticsListener.onOpenButtonClicked(packageId)
            }

            override fun onShareButtonClicked(item: AppSharedModel) {
                // sharing the main app goes through a dynamic link, other apps only get tracked
                if (item.androidId == "com.tallavia.tallavia") {
                    firebaseListener.onShareButtonClicked(item)
                } else {
                    analyticsListener.onShareButtonClicked(item)
                }
            }
        }
    }

    fun setApps(appItemsAndLabels: AppItemsAndLabels?) {
        appItemsAndLabels?.apps?.also {
            appSuiteInteractor.logInstalledApps(it)
        }
    }

    /**
     * asc.downloadData may return null, and then nothing is tracked. The profile lookup takes just
     * the first profile, turns its consultant number into text and posts it, and it swallows
     * errors, so a failed lookup leaves the value unset.
     */
    fun onResume() {
        asc.downloadData()?.also { subscriptionWrapper.addDisposable(it) }

        profileRepository.customerProfile
                .firstOrError()
                .map { it.consultantNumber.toString() }
                .postValueTo(consultantNumber)
                .subscribeIgnoringError()
                .also { subscriptionWrapper.addDisposable(it) }
    }

    val appsAndLabelsLiveData: LiveData<AppItemsAndLabels>
        get() = asc.getAppItemsAndLabelsLiveData()

    val title: LiveData<String?>
        get() = appSuiteInteractor.mapAppsAndLabelsToTitle(appsAndLabelsLiveData)
}
