/*
 * Stores push registration values in a private SharedPreferences file kept apart from the main
 * preferences, with one key per value. Getters fall back to an empty string, and setters write
 * asynchronously with apply.
 */
package cz.mitalor.oriflamebrowser.legacy.data.repository

import android.content.Context
import android.content.SharedPreferences

class PushPreferencesRepositoryImpl(private val context: Context) : PushPreferencesRepository {
    /**
     * Opened lazily, so the file is first touched on the first read or write, not at construction.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("com.tallavia.orderpad.PREF_PUSH", Context.MODE_PRIVATE)
    }

    /**
     * A missing key, including one removed by setting null, reads as an empty string.
     */
    override val FCMRegistrationID: String
        get() = preferences.getString("pref_azure_registration_id_fcm", "") ?: ""

    override fun setFCMRegistrationID(token: String?) {
        preferences.edit().putString("pref_azure_registration_id_fcm", token).apply()
    }

    override val FCMToken: String
        get() = preferences.getString("pref_push_token_fcm", "") ?: ""

    override fun setFCMToken(token: String?) {
        preferences.edit().putString("pref_push_token_fcm", token).apply()
    }

    override val BaiduRegistrationID: String
        get() = preferences.getString("pref_azure_registration_id_baidu", "") ?: ""

    override fun setBaiduRegistrationID(token: String?) {
        preferences.edit().putString("pref_azure_registration_id_baidu", token).apply()
    }

    override fun setBaiduToken(token: String?) {
        preferences.edit().putString("pref_push_token_baidu", token).apply()
    }

    override fun setBaiduUserID(userId: String?) {
        preferences.edit().putString("pref_push_userid_baidu", userId).apply()
    }
}
