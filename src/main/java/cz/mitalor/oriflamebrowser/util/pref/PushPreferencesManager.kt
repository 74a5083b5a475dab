package cz.mitalor.oriflamebrowser.util.pref

import android.content.Context
import android.content.SharedPreferences

/**
 * The name of the file containing preferences with data necessary for storing push tokens and registration IDs.
 */
private const val PREF_FOR_PUSH_NOTIFICATION_FILE = "com.tallavia.orderpad.PREF_PUSH"

/** Saved to the [PREF_FOR_PUSH_NOTIFICATION_FILE] - a registration ID for FCM service. */
private const val PREF_AZURE_REGISTRATION_ID_FCM = "pref_azure_registration_id_fcm"

/** Saved to the [PREF_FOR_PUSH_NOTIFICATION_FILE] - a registration ID for Baidu. */
private const val PREF_AZURE_REGISTRATION_ID_BAIDU = "pref_azure_registration_id_baidu"

/** Saved to the [PREF_FOR_PUSH_NOTIFICATION_FILE] - a push token for Baidu service. */
private const val PREF_PUSH_TOKEN_BAIDU = "pref_push_token_baidu"

/** Saved to the [PREF_FOR_PUSH_NOTIFICATION_FILE] - a user ID for Baidu service. */
private const val PREF_PUSH_USERID_BAIDU = "pref_push_userid_baidu"

/** Saved to the [PREF_FOR_PUSH_NOTIFICATION_FILE] - a push token for FCM service. */
private const val PREF_PUSH_TOKEN_FCM = "pref_push_token_fcm"

/**
 * Push tokens and registration IDs use their own file, which PreferencesManager.clearAll does not
 * touch.
 */
object PushPreferencesManager {
    private fun getSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREF_FOR_PUSH_NOTIFICATION_FILE, Context.MODE_PRIVATE)
    }

    /**
     * Every getter here returns an empty string, not null, for a value that was never saved.
     */
    fun getBaiduToken(context: Context): String {
        return getSharedPreferences(context).getString(PREF_PUSH_TOKEN_BAIDU, "")
    }

    fun getBaiduUserID(context: Context): String {
        return getSharedPreferences(context).getString(PREF_PUSH_USERID_BAIDU, "")
    }

    fun getFCMToken(context: Context): String {
        return getSharedPreferences(context).getString(PREF_PUSH_TOKEN_FCM, "")
    }

    /**
     * apply() makes the value visible to the getters at once and writes it to disk in the
     * background.
     */
    fun setBaiduToken(context: Context, token: String) {
        getSharedPreferences(context).edit().putString(PREF_PUSH_TOKEN_BAIDU, token).apply()
    }

    fun setBaiduUserID(context: Context, userId: String) {
        getSharedPreferences(context).edit().putString(PREF_PUSH_USERID_BAIDU, userId).apply()
    }

    /**
     * Per SharedPreferences, putString with null removes the key, so getFCMToken then returns an
     * empty string.
     */
    fun setFCMToken(context: Context, token: String?) {
        getSharedPreferences(context).edit().putString(PREF_PUSH_TOKEN_FCM, token).apply()
    }

    fun getFCMRegistrationID(context: Context): String {
        return getSharedPreferences(context).getString(PREF_AZURE_REGISTRATION_ID_FCM, "")
    }

    fun getBaiduRegistrationID(context: Context): String {
        return getSharedPreferences(context).getString(PREF_AZURE_REGISTRATION_ID_BAIDU, "")
    }

    /**
     * A null ID removes the stored entry, and getFCMRegistrationID then falls back to an empty
     * string.
     */
    fun setFCMRegistrationID(context: Context, token: String?) {
        getSharedPreferences(context).edit().putString(PREF_AZURE_REGISTRATION_ID_FCM, token).apply()
    }

    fun setBaiduRegistrationID(context: Context, token: String) {
        getSharedPreferences(context).edit().putString(PREF_AZURE_REGISTRATION_ID_BAIDU, token).apply()
    }
}
