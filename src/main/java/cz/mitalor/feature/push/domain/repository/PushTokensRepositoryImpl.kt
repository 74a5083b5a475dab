/*
 * Stores the push registration id, token and last registration timestamp through StorageManager,
 * one key per property; every get and set goes straight to storage, and this object keeps no copy
 * of any value.
 */
package cz.mitalor.feature.push.domain.repository

import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager

class PushTokensRepositoryImpl(
    private val storageManager: StorageManager
) : PushTokensRepository {

    override var fcmRegistrationID: String?
        get() = storageManager.getString(PREF_PUSH_REGISTRATION_ID_FCM)
        set(v) = storageManager.storeString(v, PREF_PUSH_REGISTRATION_ID_FCM)

    override var fcmToken: String?
        get() = storageManager.getString(PREF_PUSH_TOKEN_FCM)
        set(v) = storageManager.storeString(v, PREF_PUSH_TOKEN_FCM)

    override var lastRegistrationTimestamp: Long?
        get() = storageManager.getLong(PREF_PUSH_TOKEN_FCM_LAST_REGISTRATION_TIMESTAMP)
        set(v) = storageManager.storeLong(v, PREF_PUSH_TOKEN_FCM_LAST_REGISTRATION_TIMESTAMP)

    companion object {

        // These strings are the storage keys, so changing one leaves values saved under the old
        // key unread.
        const val PREF_PUSH_REGISTRATION_ID_FCM = "pref_azure_registration_id_fcm"
        const val PREF_PUSH_TOKEN_FCM = "pref_push_token_fcm"
        const val PREF_PUSH_TOKEN_FCM_LAST_REGISTRATION_TIMESTAMP =
            "pref_push_token_fcm_last_registration_timestamp"
    }

}
