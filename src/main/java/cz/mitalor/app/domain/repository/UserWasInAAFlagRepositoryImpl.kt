/*
 * Persists the AA flag through StorageManager under a fixed key. Reads return false when storage
 * holds no value, so a flag that was never written reads as false.
 */
package cz.mitalor.app.domain.repository

import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager

class UserWasInAAFlagRepositoryImpl(
    private val storageManager: StorageManager
) : UserWasInAAFlagRepository {

    override var userWasInAA: Boolean
        get() = storageManager.getBoolean(USER_WAS_IN_AA_KEY) ?: false
        set(value) {
            // Writes through immediately, so a later read of userWasInAA returns this value.
            storageManager.storeBoolean(value, USER_WAS_IN_AA_KEY)
        }
}
