/*
 * Stores a session expiry timestamp and an Azure push-registration flag through StorageManager.
 * Updating the expiry sets it to the current time plus fifteen minutes. clear removes both keys.
 */
package cz.mitalor.feature.browser.domain.repository

import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager
import java.util.Date

class SessionRepositoryImpl(private val storageManager: StorageManager) : SessionRepository {

    companion object {
        private const val SESSION_EXPIRATION = "pref_session_expiration"
        private const val AZURE_IS_REGISTERED = "pref_azure_is_registered"

        // 15 minutes in milliseconds
        private const val SESSION_TIMEOUT = 900000L
    }

    /**
     * Returns epoch milliseconds as last written by updateSessionExpiration, or whatever getLong
     * returns once the key has been removed by clear.
     */
    override val sessionExpiration: Long?
        get() {
            return storageManager.getLong(SESSION_EXPIRATION)
        }

    override fun updateSessionExpiration() {
        // For example, at a current time of 1,000,000 ms the stored expiry becomes 1,900,000 ms.
        storageManager.storeLong(Date().time + SESSION_TIMEOUT, SESSION_EXPIRATION)
    }

    override fun clear() {
        storageManager.remove(SESSION_EXPIRATION)
        storageManager.remove(AZURE_IS_REGISTERED)
    }

    override var isAzurePushRegistered: Boolean
        get() {
            // Falls back to false whenever getBoolean yields null, for example after clear removes
            // the key.
            return storageManager.getBoolean(AZURE_IS_REGISTERED) ?: false
        }
        set(value) {
            storageManager.storeBoolean(value, AZURE_IS_REGISTERED)
        }
}
