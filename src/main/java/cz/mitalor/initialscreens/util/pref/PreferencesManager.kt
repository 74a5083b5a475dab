/*
 * Stores and reads settings in one private SharedPreferences file. It holds a reset-password
 * username with the time it was saved, an ISConfig serialized to a Base64 string, and an access
 * token kept as JSON. Every method reopens the file through getPrefs, so callers pass only a
 * Context and the object keeps no state of its own.
 */
package cz.mitalor.initialscreens.util.pref

import android.content.Context
import android.content.SharedPreferences

import cz.mitalor.initialscreens.ISConfig
import cz.mitalor.initialscreens.util.BaseConverter
import cz.mitalor.initialscreens.util.Constants
import cz.mitalor.oriflamebackend.model.oauth.AccessToken

import java.util.Date

object PreferencesManager {

    private fun getPrefs(context: Context): SharedPreferences {
        val PREF_FILE = Constants.PREF_FILE
        return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
    }


    fun clearAll(context: Context) {
        val preferences = getPrefs(context)

        // Removes every key in the file, including the config and token, not only the
        // reset-password entries.
        preferences.edit().clear().apply()
    }

    /////////////////////
    // RESET PASSWORD  //
    ////////////////////

    fun setUsername(context: Context, username: String) {
        // The username and its save time in milliseconds go into the same edit, so they are
        // written together.
        val putMillis = Date().time
        val apply = getPrefs(context).edit()
                .putString("pref_reset_password_username", username)
                .putLong("pref_reset_password_date", putMillis)
        apply.apply()
    }

    fun hasUsername(context: Context): Boolean {
        val preferences = getPrefs(context)
        return preferences.contains("pref_reset_password_username")
    }

    fun getUsernameTimestamp(context: Context): Long {
        val preferences = getPrefs(context)
        // Returns 0 when no username time was ever saved.
        return preferences.getLong("pref_reset_password_date", 0)
    }

    fun getUsername(context: Context): String? {
        val preferences = getPrefs(context)
        return preferences.getString("pref_reset_password_username", null)
    }


    ////////////////////////////
    // INITIAL SCREENS CONFIG //
    ///////////////////////////

    fun setInitialScreensConfig(context: Context, config: ISConfig) {
        val base64 = BaseConverter.objectToBase64String(config)
        // commit writes synchronously, unlike the apply used when saving the username.
        getPrefs(context).edit().putString("pref_initial_screens_config", base64).commit()
    }

    fun getInitialScreensConfig(context: Context): ISConfig? {
        val base64 = getPrefs(context).getString("pref_initial_screens_config", "")
        val obj = BaseConverter.stringToBase64Object(base64)
        // as? yields null instead of throwing when the decoded object is not an ISConfig.
        return obj as? ISConfig
    }

    ////////////////////////
    // INITIAL SCREENS AT //
    ////////////////////////

    fun storeAccessToken(context: Context, accessToken: AccessToken) {
        getPrefs(context).edit().putString("pref_initial_screens_access_token", AccessToken.getJsonFromAccessToken(accessToken)).commit()
    }

    fun getAccessToken(context: Context): AccessToken? {
        val json = getPrefs(context).getString("pref_initial_screens_access_token", "")
        return AccessToken.getAccessTokenFromJson(json)
    }
}
