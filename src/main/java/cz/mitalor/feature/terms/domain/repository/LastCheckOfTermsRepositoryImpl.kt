/*
 * Persists the last terms check through StorageManager as epoch milliseconds under one key. Each
 * access converts between Date and Long.
 */
package cz.mitalor.feature.terms.domain.repository

import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager
import java.util.Date

class LastCheckOfTermsRepositoryImpl(
    private val storageManager: StorageManager,
) : LastCheckOfTermsRepository {
    override var lastCheck: Date?
        get() = storageManager.getLong(LAST_CHECK_DATE_KEY)?.let { Date(it) }
        set(value) = storageManager.storeLong(value?.time, LAST_CHECK_DATE_KEY)

    companion object {
        private const val LAST_CHECK_DATE_KEY = "LAST_CHECK_DATE_KEY"
    }
}
