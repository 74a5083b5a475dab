/*
 * Backs each push-token property with StorageManager, so every read and write goes straight to
 * storage under a fixed key, with no caching in this class.
 */
package cz.mitalor.feature.push.repository

import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager

class PushTokensRepositoryImpl(
    private val storageManager: StorageManager
) : PushTokensRepository {


    override var fcmToken: String?
        get() = storageManager.getString(FCM_PUSH_TOKEN)
        set(value) = storageManager.storeString(value, FCM_PUSH_TOKEN)

    override var fcmRegistrationID: String?
        get() = storageManager.getString(FCM_REGISTRATION_ID_KEY)
        set(value) = storageManager.storeString(value, FCM_REGISTRATION_ID_KEY)

    /**
     * Stored through the Long accessors, unlike the two String properties.
     */
    override var lastRegistrationTimestamp: Long?
        get() = storageManager.getLong(LAST_FCM_REGISTRATION_TIMESTAMP_KEY)
        set(value) = storageManager.storeLong(value, LAST_FCM_REGISTRATION_TIMESTAMP_KEY)

    /**
     * These are the storage keys; renaming one makes earlier stored values unreachable through
     * these properties.
     */
    companion object {
        private const val FCM_PUSH_TOKEN = "pref_push_token_fcm"
        private const val FCM_REGISTRATION_ID_KEY = "pref_azure_registration_id_fcm"
        private const val LAST_FCM_REGISTRATION_TIMESTAMP_KEY = "pref_push_token_fcm_last_registration_timestamp"
    }
}
