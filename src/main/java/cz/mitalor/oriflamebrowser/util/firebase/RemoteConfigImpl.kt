/*
 * Reads the Synevision settings from Firebase Remote Config. Construction applies default
 * settings, loads the XML defaults and starts a fetch. Each getter starts another fetch, then
 * returns the currently active value at once. Fetching is asynchronous, and new values appear only
 * after the completion listener activates them.
 */
package cz.mitalor.oriflamebrowser.util.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import cz.mitalor.oriflamebrowser.BuildConfig
import cz.mitalor.oriflamebrowser.R
import cz.mitalor.oriflamebrowser.util.CrashLogger

/**
 * If a key has neither a fetched nor an XML default value, the getters return Firebase's static
 * defaults.
 */
private const val SYNEVISION_ENABLED = "is_synevision_enabled"
private const val SYNEVISION_THRESHOLD = "synevision_threshold"
private const val SYNEVISION_DEFAULT_URL = "synevision_default_url"
private const val SYNEVISION_DELAY_BETWEEN_REQUESTS = "synevision_delay_between_requests"

class RemoteConfigImpl : RemoteConfig {

    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Minimum fetch interval in seconds. A fetch within 3600 s (one hour) of the last successful
     * one is served from the cache, with no network request.
     */
    private var cacheExpiration = 3600L

    init {
        remoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().build())
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        fetch()
    }

    override fun isSynevisionEnabled(): Boolean {
        fetch()
        return remoteConfig.getBoolean(SYNEVISION_ENABLED)
    }

    override fun getSynevisionThreshold(): Double {
        fetch()
        return remoteConfig.getDouble(SYNEVISION_THRESHOLD)
    }

    override fun getSynevisionDefaultUrl(): String {
        fetch()
        return remoteConfig.getString(SYNEVISION_DEFAULT_URL)
    }

    override fun getSynevisionDelayBetweenRequests(): Long {
        fetch()
        return remoteConfig.getLong(SYNEVISION_DELAY_BETWEEN_REQUESTS)
    }

    override fun fetch() {
        // The store_china flavor only logs a crash report here and still goes on to fetch.
        if (BuildConfig.FLAVOR == "store_china") {
            CrashLogger.logException("Firebase", "This user is trying to access Firebase while using China build version.", Exception())
        }

        remoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener {
                    // Fetched values stay inactive until activate(). A failed fetch leaves
                    // the previous values or defaults active and is also logged by the failure
                    // listener.
                    if (it.isSuccessful) remoteConfig.activate()
                }
                .addOnFailureListener {
                    CrashLogger.logException("Firebase", "RemoteConfigImpl failed to fetch data from firebase", it)
                }
    }
}
