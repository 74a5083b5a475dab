/*
 * Persists the version code and the scanner-seen flag through StorageManager under fixed keys,
 * reading back 0 or false whenever the storage returns null.
 */
package cz.mitalor.feature.browser.domain.repository

import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager

class AllTimeRepositoryImpl(private val storageManager: StorageManager) : AllTimeRepository {

    companion object {
        /**
         * Public so other code can refer to this preference file name; this class itself does not
         * use it.
         */
        const val ALL_TIME_PREF_FILE = "com.tallavia.orderpad.ALL_TIME_PREF"
        private const val VERSION_CODE = "VERSION_CODE"
        private const val SCANNER_SEEN_IN_BROWSER = "SCANNER_SEEN_IN_BROWSER"
    }

    override var versionCode: Int
        get() {
            return storageManager.getInteger(VERSION_CODE) ?: 0
        }
        set(value) {
            storageManager.storeInteger(value, VERSION_CODE)
        }

    override var scannerSeenInBrowser: Boolean
        get() = storageManager.getBoolean(SCANNER_SEEN_IN_BROWSER) ?: false
        set(value) {
            storageManager.storeBoolean(value, SCANNER_SEEN_IN_BROWSER)
        }
}
