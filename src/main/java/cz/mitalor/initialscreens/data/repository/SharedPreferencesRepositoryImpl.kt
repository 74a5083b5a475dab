package cz.mitalor.initialscreens.data.repository

import android.content.Context
import android.content.SharedPreferences
import cz.mitalor.initialscreens.ISConfig
import cz.mitalor.initialscreens.util.BaseConverter
import cz.mitalor.initialscreens.util.Constants
import cz.mitalor.oriflamebackend.model.oauth.AccessToken
import java.util.Date

/**
 * Persists onboarding state in one private SharedPreferences file. Username writes also record
 * when they happened. The config is stored as a Base64 string made by BaseConverter, and the
 * access token is stored as JSON. All methods share one lazily opened preferences instance.
 */
class SharedPreferencesRepositoryImpl(private val context: Context) : SharedPreferencesRepository {

    private val usernameKey = "pref_reset_password_username"
    private val usernameTimestampKey = "pref_reset_password_date"
    private val initialScreensConfigKey = "pref_initial_screens_config"
    private val accessTokenKey = "pref_initial_screens_access_token"

    /**
     * The file is opened on first use, through the application context.
     */
    private val sharedPreferencesLazy = lazy {
        context.applicationContext.getSharedPreferences(Constants.PREF_FILE, Context.MODE_PRIVATE)
    }

    /**
     * The username and the current time in milliseconds go into one editor, so both are saved
     * together. apply() writes asynchronously.
     */
    override fun setUsername(username: String) {
        getPreferences()
                .edit()
                .putString(usernameKey, username)
                .putLong(usernameTimestampKey, Date().time)
                .apply()
    }

    override fun hasUsername() = getPreferences().contains(usernameKey)

    /**
     * Returns 0 when setUsername has never run.
     */
    override fun getUsernameTimestamp(): Long {
        return getPreferences().getLong(usernameTimestampKey, 0)
    }

    override fun getUsername(): String? {
        return getPreferences().getString(usernameKey, null)
    }

    /**
     * Unlike the username, the config is written with commit(), which blocks until the write
     * finishes.
     */
    override fun setInitialScreensConfig(config: ISConfig) {
        val configBase64 = BaseConverter.objectToBase64String(config)
        getPreferences().edit()
                .putString(initialScreensConfigKey, configBase64)
                .commit()
    }

    /**
     * A missing key is read as an empty string and passed to the converter. The safe cast returns
     * null if the decoded object is not an ISConfig.
     */
    override fun getInitialScreensConfig(): ISConfig? {
        return BaseConverter.stringToBase64Object(
                getPreferences().getString(initialScreensConfigKey, "")
        ) as? ISConfig
    }

    /**
     * The token is written synchronously with commit().
     */
    override fun storeAccessToken(accessToken: AccessToken) {
        getPreferences().edit()
                .putString(accessTokenKey, AccessToken.getJsonFromAccessToken(accessToken))
                .commit()
    }

    /**
     * A missing token reaches the JSON parser as an empty string.
     */
    override fun getAccessToken(): AccessToken? {
        return AccessToken.getAccessTokenFromJson(
                getPreferences().getString(accessTokenKey, "")
        )
    }

    private fun getPreferences(): SharedPreferences {
        return sharedPreferencesLazy.value
    }
}
