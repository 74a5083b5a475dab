package cz.mitalor.oriflamebrowser.util.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import cz.mitalor.oriflamebrowser.R
import cz.mitalor.oriflamebrowser.util.CrashLogger

private const val SYNEVISION_ENABLED = "is_synevision_enabled"
private const val SYNEVISION_THRESHOLD = "synevision_threshold"
private const val SYNEVISION_DEFAULT_URL = "synevision_default_url"
private const val SYNEVISION_DELAY_BETWEEN_REQUESTS = "synevision_delay_between_requests"

class RemoteConfigImpl : RemoteConfig {

    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    // In dev mode fetched data is not cached
    private var cacheExpiration = 3600L

    init {
        remoteConfig.setConfigSettings(FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(false).build())
        // Defaults are registered before the first fetch, so getters return bundled values until a
        // fetch succeeds and is activated.
        remoteConfig.setDefaults(R.xml.remote_config_defaults)
        fetch()
    }

    /**
     * Each getter starts a fetch and returns the active value at once. The fetch is asynchronous,
     * so new values show only on later calls.
     */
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
        if ("store_china" == "store_china") {
            CrashLogger.logException("Firebase", "This user is trying to access Firebase while using China build version.", Exception())
        }

        // Once developer mode is on, cacheExpiration becomes 0 and is never restored, so every
        // later fetch skips the 3600-second cache.
        if (remoteConfig.info.configSettings.isDeveloperModeEnabled) cacheExpiration = 0

        remoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener {
                    // Fetched values stay inactive until activateFetched(). A failed fetch leaves
                    // the previous values or defaults active and is also logged by the failure
                    // listener.
                    if (it.isSuccessful) remoteConfig.activateFetched()
                }
                .addOnFailureListener {
                    CrashLogger.logException("Firebase", "RemoteConfigImpl failed to fetch data from firebase", it)
                }
    }
}
