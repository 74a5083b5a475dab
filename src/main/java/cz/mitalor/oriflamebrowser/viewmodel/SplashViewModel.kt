/*
 * Drives the splash screen: it checks the installed version against the backend's minimum and
 * reports the outcome through versionLiveData, shows a version label on request, and tags
 * Crashlytics with the user when Fabric is running. Injection in init comes first, because the
 * Crashlytics tag reads sessionManager.
 */
package cz.mitalor.oriflamebrowser.viewmodel

import android.app.Application
import android.util.MalformedJsonException

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.crashlytics.android.Crashlytics

import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.api.error.ServerError
import cz.mitalor.oriflamebrowser.TallaviaApp
import cz.mitalor.oriflamebrowser.R
import cz.mitalor.oriflamebrowser.account.SessionManager
import cz.mitalor.oriflamebrowser.util.OnVersionCheckedResult
import cz.mitalor.oriflamebrowser.util.VersionChecker
import cz.mitalor.oriflamebrowser.util.pref.PreferencesManager

import io.fabric.sdk.android.Fabric

import java.net.SocketTimeoutException

import javax.inject.Inject

class SplashViewModel(application: Application) : BaseViewModel(application) {

    @Inject
    lateinit var tallaviaBackendLibrary: TallaviaBackendLibrary

    @Inject
    lateinit var sessionManager: SessionManager

    private val mVersion = ObservableField<String>()
    val versionLiveData = MutableLiveData<OnVersionCheckedResult>()
    val showVersion = ObservableBoolean(false)

    init {
        TallaviaApp.appComponent?.inject(this)
        if (Fabric.isInitialized()) logUserIdToCrashlytics()
    }

    private fun logUserIdToCrashlytics() {
        // The identifier has the form consultantId/market, and a null market is appended as the
        // text null.
        Crashlytics.setUserIdentifier(PreferencesManager.getActiveConsultantID(context) + "/" + sessionManager.market)
    }

    fun getVersion(): ObservableField<String> {
        return mVersion
    }

    fun checkForMinimumVersion() {
        // Both callbacks use postValue, so they may run off the main thread.
        subscribeSingle(VersionChecker.checkVersions(tallaviaBackendLibrary),
                { result -> versionLiveData.postValue(result) },
                {
                    // Timeouts, malformed JSON and server errors count as SERVER_ERROR; any other
                    // throwable, such as a refused connection, is reported as NO_INTERNET.
                    when(it) {
                        is SocketTimeoutException, is MalformedJsonException, is ServerError ->
                            versionLiveData.postValue(OnVersionCheckedResult.SERVER_ERROR)
                        else ->
                            versionLiveData.postValue(OnVersionCheckedResult.NO_INTERNET)
                    }
                }
        )
    }

    fun showVersionNumber() {
        val localVersions = PreferencesManager.getVersions(context)
        // With a stored minimal of 5 and current of 7, the label reads the splash text followed by
        // 3.8.9m5c7.
        val version = context.getString(R.string.txt_version_splash) + " 3.8.9" +
                "m" + localVersions.minimal + "c" + localVersions.current

        // The flag and the text are set together, so the label appears only once it has content.
        showVersion.set(true)
        mVersion.set(version)
    }
}
